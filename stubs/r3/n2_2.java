// Stand-in for the ad SDK's settings manager under its minified name (no ad network): a the
// listeners waiting for start-up, b its lock, c its client, d starting, e started.
package r3;

import android.content.Context;
import android.os.RemoteException;

import java.util.ArrayList;

public class n2_2 {
    public static n2_2 instance;
    public final ArrayList<p3.b_2> a = new ArrayList<>();
    public final Object b = new Object();
    public Client c;
    public boolean d;
    public boolean e;

    public static synchronized n2_2 c() {
        if (instance == null) {
            instance = new n2_2();
        }
        return instance;
    }

    public p3.a_2 b() {
        return new p3.a_2();
    }

    public void f(Context context) {
        if (c == null) {
            c = new Client();
        }
    }

    /** Starts the SDK; here start-up has nothing to load and finishes at once. */
    public void e(Context context, String appId, p3.b_2 listener) {
        if (c.started != null) {
            c.started.a();
        }
    }

    /** The SDK's client: P2 takes the start-up listener, F2 the adapter loader. */
    public static class Client {
        public m2_2 started;

        public void P2(m2_2 listener) throws RemoteException {
            started = listener;
        }

        public void F2(s4.pz adapterLoader) throws RemoteException {
        }
    }
}
