// Stand-in for RateThisApp's cancel: asks later, forgetting the launch count and install date so
// that both are taken afresh, and remembering today.
package t7;

import android.content.Context;
import android.content.DialogInterface;

import java.util.Date;

public class d_2 implements DialogInterface.OnCancelListener {
    public final Context context;

    public d_2(Context context) {
        this.context = context;
    }

    @Override
    public void onCancel(DialogInterface dialog) {
        askLater(context);
    }

    public static void askLater(Context context) {
        f_2.d = new Date();
        f_2.preferences(context).edit().remove("rta_install_date").remove("rta_launch_times")
                .putLong("rta_ask_later_date", f_2.d.getTime()).apply();
    }
}
