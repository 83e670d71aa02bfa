// Stand-in for the ad SDK's executors under its minified name.
package s4;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

public class o70 {
    public static final Executor a = Executors.newSingleThreadExecutor();
    public static final Executor b = Executors.newSingleThreadExecutor();
}
