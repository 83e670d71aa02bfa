/*
 * Forwards clicks on a MainActivity view to appUpdateManager.c().
 */
package app.news;

import android.view.View;

import com.valroria.carinformer.MainActivity;

/**
 * Clicks do nothing while appUpdateManager is still null.
 */
public final class MainActionClickListener implements View.OnClickListener {
    public final MainActivity activity;

    public MainActionClickListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View p) {
        // The manager is read from the activity on each click instead of being captured in the
        // constructor, so a manager assigned later is picked up.
        j6.b_2 appUpdateManager = this.activity.appUpdateManager;
        if (appUpdateManager != null) {
            appUpdateManager.c();
        }
    }
}
