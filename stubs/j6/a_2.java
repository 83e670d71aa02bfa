// Stand-in for Play's AppUpdateInfo under its minified name: a availability (1 none, 2 available),
// b install status.
package j6;

public class a_2 {
    public final int a;
    public final int b;

    public a_2(int availability, int installStatus) {
        a = availability;
        b = installStatus;
    }

    /** The flow's intent for the options, only when an update is available. */
    public Object a(c_2 options) {
        return a == 2 ? options : null;
    }
}
