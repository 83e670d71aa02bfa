package app.news;

import android.content.IntentSender;

import com.valroria.carinformer.MainActivity;

/**
 * Starts the flow only when availability is 2 and the check on info returns non-null. Otherwise, a
 * status of 11 shows the snackbar.
 */
public final class AppUpdateResultListener implements u6.c_2 {
    public final MainActivity activity;

    public AppUpdateResultListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void a(Object p) {
        MainActivity activity = this.activity;
        j6.a_2 info = (j6.a_2) p;
        int updateAvailability = info.a;
        if (updateAvailability == 2 && info.a(j6.c_2.c(0)) != null) {
            try {
                // appUpdateManager must already be set, because it is not checked here. A failure to
                // launch is only logged.
                activity.appUpdateManager.e(info, 0, activity, 123);
            } catch (IntentSender.SendIntentException e) {
                e.printStackTrace();
            }
        } else if (info.b == 11) {
            activity.showUpdateSnackbar();
        }
    }
}
