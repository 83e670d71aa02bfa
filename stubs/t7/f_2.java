// Stand-in for RateThisApp's state under its minified name: a install date, b launch times, c opt
// out, d ask-later date, e thresholds, f the dialog shown.
package t7;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.appcompat.app.AlertDialog;

import java.lang.ref.WeakReference;
import java.util.Date;

public class f_2 {
    public static Date a = new Date();
    public static int b;
    public static boolean c;
    public static Date d = new Date();
    public static a_2 e = new a_2(7, 10);
    public static WeakReference<AlertDialog> f;

    public static SharedPreferences preferences(Context context) {
        return context.getSharedPreferences("RateThisApp", 0);
    }

    /** Thresholds: a the days since install, b the launches, after which the dialog shows. */
    public static class a_2 {
        public final int a;
        public final int b;

        public a_2(int days, int launches) {
            a = days;
            b = launches;
        }
    }
}
