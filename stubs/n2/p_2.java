// Stand-in for Volley's RequestQueue under its minified name: a(request) adds a request.
package n2;

import com.android.volley.Cache;
import com.android.volley.Network;
import com.android.volley.RequestQueue;

public class p_2 extends RequestQueue {
    public p_2(Cache cache, Network network) {
        super(cache, network);
    }

    public <T> void a(o<T> request) {
        add(request);
    }
}
