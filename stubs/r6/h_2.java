// Stand-in for Play's in-app review service under its minified name. The Play Store is absent here:
// a, the store binding, stays null.
package r6;

import android.content.Context;

import s4.t70;

public class h_2 {
    public static final t70 c = new t70("ReviewService");
    public final Binding a = null;
    public final String b;

    public h_2(Context context) {
        b = context.getPackageName();
    }

    /** The binding to the store's review service. */
    public interface Binding {
        void b(f_2 request, u6.k_2 source);
    }
}
