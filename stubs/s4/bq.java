// Stand-in for the ad SDK's flag set under its minified name: c(context) loads it, D7 allows
// background start-up.
package s4;

import android.content.Context;

public class bq {
    public static final lr D7 = new lr(false);

    public static void c(Context context) {
    }
}
