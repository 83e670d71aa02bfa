// Stand-in for the ad SDK's client settings under its minified name: d.c reads a flag's value.
package r3;

public class n_2 {
    public static final n_2 d = new n_2();
    public final Flags c = new Flags();

    public static class Flags {
        public Object a(s4.lr flag) {
            return flag.e();
        }
    }
}
