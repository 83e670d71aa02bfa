// Stand-in for the ad SDK's banner view (AdView) under its minified name; ads.BannerView is the
// same class. No ad network: a loaded banner shows a plain "Ad" placeholder of its size.
package l3;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.widget.TextView;

public class g_2 extends TextView {
    public g_2(Context context) {
        super(context);
        setGravity(Gravity.CENTER);
    }

    public void setAdUnitId(String adUnitId) {
    }

    public void setAdSize(f_2 adSize) {
        float density = getResources().getDisplayMetrics().density;
        setMinHeight((int) (adSize.height * density));
    }

    public void loadAd(e_2 request) {
        setText("Ad");
        setTextColor(Color.DKGRAY);
        setBackgroundColor(Color.LTGRAY);
    }
}
