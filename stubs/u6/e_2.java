// Stand-in for Play services' TaskExecutors under its minified name: a runs on the main thread.
package u6;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;

public class e_2 {
    public static final Executor a = command -> new Handler(Looper.getMainLooper()).post(command);
}
