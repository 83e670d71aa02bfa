// Stand-in for Volley's Response under its minified name: a parsed value with its cache entry, or an error.
package n2;

public class q_2<T> {
    public final T a;
    public final n2.b_2.a_2 b;
    public final u_2 c;

    public q_2(T result, n2.b_2.a_2 cacheEntry) {
        a = result;
        b = cacheEntry;
        c = null;
    }

    public q_2(u_2 error) {
        a = null;
        b = null;
        c = error;
    }

    public interface b_2<T> {
        void a(T response);
    }

    public interface a_2 {
        void a(u_2 error);
    }
}
