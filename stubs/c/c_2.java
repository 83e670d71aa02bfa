// Stand-in for AndroidX's StartActivityForResult contract under its minified name.
package c;

import android.content.Context;
import android.content.Intent;

import androidx.activity.result.a_2;

public class c_2 {
    public Intent createIntent(Context context, Intent input) {
        return input;
    }

    public a_2 parseResult(int resultCode, Intent data) {
        return new a_2(resultCode, data);
    }
}
