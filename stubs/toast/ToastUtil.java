// Stand-in for the minified Toast helper; v7.a_2.a is the same call.
package toast;

import android.content.Context;
import android.widget.Toast;

public class ToastUtil {
    public static Toast makeText(Context context, CharSequence text, int duration) {
        return Toast.makeText(context, text, duration);
    }

    public static Toast a(Context context, CharSequence text, int duration) {
        return makeText(context, text, duration);
    }
}
