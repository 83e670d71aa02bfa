// Stand-in for the ad SDK's InterstitialAd. No ad network: every load fails, so no ad is shown.
package interstitial;

import android.app.Activity;
import android.content.Context;

import ads.AdLoadError;
import fullscreen.ContentCallback;
import loading.AdLoadListener;

public class FullScreenAd {
    public static void load(Context context, String adUnitId, l3.e_2 request, AdLoadListener listener) {
        listener.onFailed(new AdLoadError("No fill: no ad network here"));
    }

    public void show(Activity activity) {
    }

    public void setContentCallback(ContentCallback callback) {
    }
}
