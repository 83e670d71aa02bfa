// Stand-in for AndroidX's ActivityResult under its minified name: r the result code, s the data.
package androidx.activity.result;

import android.content.Intent;

public class a_2 {
    public final int r;
    public final Intent s;

    public a_2(int resultCode, Intent data) {
        r = resultCode;
        s = data;
    }
}
