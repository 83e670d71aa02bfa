// Stand-in for the ad SDK's AdError when showing fails.
package ads;

public class AdShowError {
}
