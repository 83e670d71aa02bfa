// Stand-in for Play's AppUpdateManager under its minified name. The Play Store is an app-store
// service: this answers that no update is available, unless a test's own call sets a downloaded one.
package j6;

import android.app.Activity;
import android.content.Context;
import android.content.IntentSender;

import com.google.android.play.core.install.InstallState;

import java.util.ArrayList;

import q6.a_2;

public class b_2 {
    public final ArrayList<a_2> listeners = new ArrayList<>();
    public int installStatus = 0;

    public b_2(Context context) {
    }

    public void b(a_2 listener) {
        listeners.add(listener);
    }

    public void a(a_2 listener) {
        listeners.remove(listener);
    }

    public u6.o d() {
        u6.o task = new u6.o();
        task.d(new j6.a_2(1, installStatus));
        return task;
    }

    public void e(j6.a_2 info, int type, Activity activity, int requestCode) throws IntentSender.SendIntentException {
        throw new IntentSender.SendIntentException("No update flow without the Play Store");
    }

    /** Completes a downloaded update: the listeners hear it installed. */
    public void c() {
        if (installStatus == 11) {
            report(4);
        }
    }

    /** A test's own call: an update has been downloaded. */
    public void setDownloadedForTest() {
        report(11);
    }

    public void report(int status) {
        installStatus = status;
        for (a_2 listener : new ArrayList<>(listeners)) {
            listener.a(new InstallState(status));
        }
    }
}
