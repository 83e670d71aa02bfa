// Stand-in for the ad SDK's AdRequest under its minified name, with a_2 its Builder; ads.AdLoadRequest
// is the same class.
package l3;

public class e_2 {
    public e_2(a_2 builder) {
    }

    public static class a_2 {
    }
}
