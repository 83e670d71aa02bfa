// Stand-in for the ad SDK's second background start-up task under its minified name.
package r3;

import android.content.Context;

public class k2_2 extends j2_2 {
    public k2_2(n2_2 manager, Context context, p3.b_2 listener) {
        super(manager, context, listener);
    }
}
