// Stand-in for Play services' Task under its minified name: a result or an exception, handed to
// listeners once complete.
package u6;

import java.util.ArrayList;
import java.util.concurrent.Executor;

public class o {
    public boolean complete;
    public Object result;
    public Exception exception;
    public final ArrayList<Runnable> pending = new ArrayList<>();

    public boolean c() {
        return complete && exception == null;
    }

    public o a(final b_2 listener) {
        return when(e_2.a, () -> listener.a(this));
    }

    public o b(Executor executor, final c_2 listener) {
        return when(executor, () -> {
            if (c()) {
                listener.a(result);
            }
        });
    }

    public synchronized o when(Executor executor, Runnable action) {
        Runnable run = () -> executor.execute(action);
        if (complete) {
            run.run();
        } else {
            pending.add(run);
        }
        return this;
    }

    public void d(Object value) {
        finish(value, null);
    }

    public void e(Exception error) {
        finish(null, error);
    }

    /**
     * Completing a task a second time replaces its result and exception in this stub, unlike Play
     * services, which throws an IllegalStateException.
     */
    public void finish(Object value, Exception error) {
        ArrayList<Runnable> runs;
        synchronized (this) {
            complete = true;
            result = value;
            exception = error;
            runs = new ArrayList<>(pending);
            pending.clear();
        }
        for (Runnable run : runs) {
            run.run();
        }
    }
}
