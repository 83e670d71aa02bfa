// Stand-in for the ad SDK's InterstitialAdLoadCallback.
package loading;

import ads.AdLoadError;

public abstract class AdLoadListener {
    public abstract void onFailed(AdLoadError error);

    public abstract void onLoaded(Object ad);
}
