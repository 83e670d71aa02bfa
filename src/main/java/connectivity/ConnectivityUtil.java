package connectivity;

import android.content.Context;
import android.net.ConnectivityManager;

/**
 * Network check shared by the menus and screens.
 */
public class ConnectivityUtil {
    /**
     * True when a network is active, the same test that MainActivity's owner-search button makes.
     */
    public static boolean isNetworkAvailable(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        return cm.getNetworkCapabilities(cm.getActiveNetwork()) != null;
    }
}
