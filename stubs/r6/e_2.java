// Stand-in for Play's ReviewManager under its minified name: a its review service.
package r6;

import android.app.Activity;

public class e_2 {
    public final h_2 a;

    public e_2(h_2 service) {
        a = service;
    }

    /** Launches the review flow for the review info; with no store here it completes at once. */
    public u6.o b(Activity activity, Object reviewInfo) {
        u6.o task = new u6.o();
        task.d(null);
        return task;
    }
}
