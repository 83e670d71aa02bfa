// Stand-in for RateThisApp's "later": asks later, as a cancel does.
package t7;

import android.content.Context;
import android.content.DialogInterface;

public class b_2 implements DialogInterface.OnClickListener {
    public final Context context;

    public b_2(Context context) {
        this.context = context;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        d_2.askLater(context);
    }
}
