// Stand-in for Volley's Volley.newRequestQueue under its minified name: a started queue on a disk cache.
package o2;

import android.content.Context;

import com.android.volley.toolbox.BasicNetwork;
import com.android.volley.toolbox.DiskBasedCache;
import com.android.volley.toolbox.HurlStack;

import java.io.File;

public class p_2 {
    public static n2.p_2 a(Context context) {
        File dir = new File(context.getCacheDir(), "volley");
        n2.p_2 queue = new n2.p_2(new DiskBasedCache(dir), new BasicNetwork(new HurlStack()));
        queue.start();
        return queue;
    }
}
