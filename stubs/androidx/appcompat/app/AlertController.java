// Stand-in for AndroidX's AlertController; b_2 holds a dialog's parameters under their minified names.
package androidx.appcompat.app;

import android.content.Context;
import android.content.DialogInterface;

public class AlertController {
    public static class b_2 {
        public final Context a;
        public int c;
        public CharSequence e;
        public CharSequence g;
        public CharSequence h;
        public DialogInterface.OnClickListener i;
        public CharSequence j;
        public DialogInterface.OnClickListener k;
        public CharSequence l;
        public DialogInterface.OnClickListener m;
        public boolean n = true;
        public DialogInterface.OnCancelListener o;
        public DialogInterface.OnDismissListener p;

        /**
         * Only keeps the context; AndroidX's AlertParams also fetches a LayoutInflater here.
         */
        public b_2(Context context) {
            a = context;
        }
    }
}
