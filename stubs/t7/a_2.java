// Stand-in for RateThisApp's "rate now": opens the app's Play Store page and stops asking.
package t7;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

public class a_2 implements DialogInterface.OnClickListener {
    public final Context context;

    public a_2(Context context) {
        this.context = context;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        Intent intent = new Intent(Intent.ACTION_VIEW,
                Uri.parse("market://details?id=" + context.getPackageName()));
        context.startActivity(intent);
        new c_2(context).onClick(dialog, which);
    }
}
