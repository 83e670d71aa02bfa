// Stand-in for the ad SDK's AdSize under its minified name; ads.BannerSize is the same class. An
// adaptive banner is the screen width in dp and 50 dp tall.
package l3;

import android.content.Context;

public class f_2 {
    public final int width;
    public final int height;

    public f_2(int width, int height) {
        this.width = width;
        this.height = height;
    }

    public static f_2 a(Context context, int width) {
        return new f_2(width, 50);
    }

    public static f_2 forWidth(Context context, int width) {
        return a(context, width);
    }
}
