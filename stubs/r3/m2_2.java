// Stand-in for the ad SDK's start-up listener under its minified name: marks start-up done and tells
// the waiting listeners.
package r3;

import java.util.ArrayList;

public class m2_2 {
    public final n2_2 manager;

    public m2_2(n2_2 manager) {
        this.manager = manager;
    }

    public void a() {
        ArrayList<p3.b_2> waiting;
        synchronized (manager.b) {
            manager.d = false;
            manager.e = true;
            waiting = new ArrayList<>(manager.a);
            manager.a.clear();
        }
        for (p3.b_2 listener : waiting) {
            listener.a(manager.b());
        }
    }
}
