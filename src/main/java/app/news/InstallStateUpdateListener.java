/*
 * Reacts to each InstallState passed in by reading state.c(). A value of 11 shows MainActivity's
 * update snackbar, 4 passes activity.installStateListener to appUpdateManager.a, and any other
 * value does nothing.
 */
package app.news;

import com.valroria.carinformer.MainActivity;
import com.google.android.play.core.install.InstallState;

public final class InstallStateUpdateListener implements q6.a_2 {
    public final MainActivity activity;

    public InstallStateUpdateListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void a(Object p) {
        MainActivity activity = this.activity;
        // The argument is cast from Object, so anything other than an InstallState throws
        // ClassCastException here.
        InstallState state = (InstallState) p;
        int installStatus = state.c();
        if (installStatus == 11) {
            activity.showUpdateSnackbar();
        } else if (installStatus == 4) {
            // appUpdateManager may still be null here, so it is checked before use.
            j6.b_2 appUpdateManager = activity.appUpdateManager;
            if (appUpdateManager != null) {
                appUpdateManager.a(activity.installStateListener);
            }
        }
    }
}
