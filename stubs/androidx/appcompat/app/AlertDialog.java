// Stand-in for AndroidX's AlertDialog: shows through android.app.AlertDialog.
package androidx.appcompat.app;

import android.content.Context;
import android.content.DialogInterface;

/**
 * Extends the platform AlertDialog, unlike AndroidX's, which builds on AppCompatDialog and its own
 * AlertController.
 */
public class AlertDialog extends android.app.AlertDialog {
    public AlertDialog(Context context) {
        super(context);
    }

    public static class Builder {
        public final AlertController.b_2 a;

        public Builder(Context context) {
            a = new AlertController.b_2(context);
        }

        public Builder setTitle(CharSequence title) {
            a.e = title;
            return this;
        }

        public Builder setMessage(CharSequence message) {
            a.g = message;
            return this;
        }

        public Builder setPositiveButton(CharSequence text, DialogInterface.OnClickListener listener) {
            a.h = text;
            a.i = listener;
            return this;
        }

        public AlertDialog a() {
            AlertDialog dialog = new AlertDialog(a.a);
            if (a.c != 0) {
                dialog.setIcon(a.c);
            }
            if (a.e != null) {
                dialog.setTitle(a.e);
            }
            dialog.setMessage(a.g);
            if (a.h != null) {
                dialog.setButton(BUTTON_POSITIVE, a.h, a.i);
            }
            if (a.j != null) {
                dialog.setButton(BUTTON_NEGATIVE, a.j, a.k);
            }
            if (a.l != null) {
                dialog.setButton(BUTTON_NEUTRAL, a.l, a.m);
            }
            // AndroidX's create also sets canceled-on-touch-outside when cancelable; this stub
            // does not.
            dialog.setCancelable(a.n);
            dialog.setOnCancelListener(a.o);
            dialog.setOnDismissListener(a.p);
            return dialog;
        }

        public AlertDialog b() {
            AlertDialog dialog = a();
            dialog.show();
            return dialog;
        }

        public AlertDialog show() {
            return b();
        }
    }
}
