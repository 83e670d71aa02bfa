// Stand-in for the ad SDK's log under its minified name.
package s4;

import android.util.Log;

public class x70 {
    public static void b(String message) {
        Log.d("Ads", message);
    }

    public static void h(String message, Throwable error) {
        Log.w("Ads", message, error);
    }
}
