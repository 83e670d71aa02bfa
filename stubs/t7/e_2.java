// Stand-in for RateThisApp's dismiss listener: forgets the dialog.
package t7;

import android.content.DialogInterface;

public class e_2 implements DialogInterface.OnDismissListener {
    @Override
    public void onDismiss(DialogInterface dialog) {
        f_2.f = null;
    }
}
