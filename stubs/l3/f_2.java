// Stand-in for the ad SDK's AdSize under its minified name; ads.BannerSize is the same class. An
// adaptive banner is 50 dp tall, whatever the screen width.
package l3;

import android.content.Context;

public class f_2 {
    public final int height;

    public f_2(int height) {
        this.height = height;
    }

    public static f_2 forWidth(Context context, int width) {
        return new f_2(50);
    }
}
