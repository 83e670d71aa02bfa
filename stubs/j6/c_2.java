// Stand-in for Play's AppUpdateOptions under its minified name.
package j6;

public class c_2 {
    public static c_2 c(int type) {
        return new c_2();
    }
}
