// Stand-in for the ad SDK's FullScreenContentCallback.
package fullscreen;

import ads.AdShowError;

public abstract class ContentCallback {
    public abstract void onDismissed();

    public abstract void onShowFailed(AdShowError error);

    public abstract void onShown();
}
