// Stand-in for the ad SDK's adapter loader under its minified name; there are no adapters here.
package s4;

public class pz {
}
