// Stand-in for Play's logger under its minified name.
package s4;

import android.util.Log;

public class t70 {
    public final String tag;

    public t70(String tag) {
        this.tag = tag;
    }

    public void f(String format, Object... args) {
        Log.i(tag, String.format(format, args));
    }

    public void c(String message) {
        Log.e(tag, message);
    }
}
