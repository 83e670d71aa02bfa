package review;

import android.app.Activity;

/**
 * When the in-app review request succeeded, launches the review flow through the manager;
 * otherwise does nothing.
 */
public class ReviewCompleteListener implements u6.b_2 {
    public final Activity activity;
    public final r6.e_2 manager;

    public ReviewCompleteListener(Activity activity, r6.e_2 manager) {
        this.activity = activity;
        this.manager = manager;
    }

    @Override
    public void a(u6.o task) {
        if (task.c()) {
            manager.b(activity, task.result);
        }
    }
}
