// Stand-in for the ad SDK's background start-up task under its minified name.
package r3;

import android.content.Context;

public class j2_2 implements Runnable {
    public final n2_2 manager;
    public final Context context;
    public final p3.b_2 listener;

    public j2_2(n2_2 manager, Context context, p3.b_2 listener) {
        this.manager = manager;
        this.context = context;
        this.listener = listener;
    }

    @Override
    public void run() {
        manager.e(context, null, listener);
    }
}
