// Stand-in for RateThisApp's "no thanks": stops asking.
package t7;

import android.content.Context;
import android.content.DialogInterface;

public class c_2 implements DialogInterface.OnClickListener {
    public final Context context;

    public c_2(Context context) {
        this.context = context;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        f_2.preferences(context).edit().putBoolean("rta_opt_out", true).apply();
        f_2.c = true;
    }
}
