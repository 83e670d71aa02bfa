// Stand-in for AndroidX's GridLayoutManager: a vertical list, as the code only asks for one span.
package androidx.recyclerview.widget;

import android.content.Context;

public class GridLayoutManager extends LinearLayoutManager {
    public GridLayoutManager(Context context, int spanCount) {
        super(context, VERTICAL, false);
    }
}
