// Stand-in for the ad SDK's LoadAdError.
package ads;

public class AdLoadError {
    public final String message;

    public AdLoadError(String message) {
        this.message = message;
    }
}
