// Stand-in for Play's AppUpdateOptions under its minified name.
package j6;

public class c_2 {
    public final int type;

    public c_2(int type) {
        this.type = type;
    }

    public static c_2 c(int type) {
        return new c_2(type);
    }
}
