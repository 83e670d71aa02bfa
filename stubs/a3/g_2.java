// Stand-in for the minified display helper: the display's DisplayMetrics; display.DisplayHelper is
// the same class.
package a3;

import android.util.DisplayMetrics;
import android.view.Display;

public class g_2 {
    public static DisplayMetrics getMetrics(Display display) {
        DisplayMetrics metrics = new DisplayMetrics();
        display.getMetrics(metrics);
        return metrics;
    }
}
