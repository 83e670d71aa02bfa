// Stand-in for Material's snackbar action click under its minified name: runs the listener, then
// dismisses the snackbar.
package e6;

import android.view.View;

import com.google.android.material.snackbar.Snackbar;

public class g_2 implements View.OnClickListener {
    public final Snackbar snackbar;
    public final View.OnClickListener listener;

    public g_2(Snackbar snackbar, View.OnClickListener listener) {
        this.snackbar = snackbar;
        this.listener = listener;
    }

    @Override
    public void onClick(View view) {
        listener.onClick(view);
        com.google.android.material.snackbar.g_2.b().dismiss(snackbar.m, 1);
    }
}
