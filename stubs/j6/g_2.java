// Stand-in for Play's app-update module under its minified name: the context the manager is built on.
package j6;

import android.content.Context;

public class g_2 {
    public final Context a;

    public g_2(Context context) {
        a = context;
    }
}
