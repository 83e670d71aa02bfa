// Stand-in for Volley's request under its minified name: hands on to com.android.volley.Request.
package n2;

import com.android.volley.NetworkResponse;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.RetryPolicy;
import com.android.volley.VolleyError;

import java.util.HashMap;
import java.util.Map;

public abstract class o<T> extends Request<T> {
    public final Object v = new Object();
    public q_2.a_2 w;
    public f_2 C;

    public o(int method, String url, q_2.a_2 errorListener) {
        super(method, url, null);
        w = errorListener;
    }

    public void e(u_2 error) {
        q_2.a_2 listener;
        synchronized (v) {
            listener = w;
        }
        if (listener != null) {
            listener.a(error);
        }
    }

    public abstract void f(T response);

    public u_2 u(u_2 error) {
        return error;
    }

    public abstract q_2<T> v(l_2 response);

    public Map<String, String> l() {
        return new HashMap<>();
    }

    @Override
    public Map<String, String> getHeaders() {
        return l();
    }

    @Override
    public RetryPolicy getRetryPolicy() {
        return C != null ? C : super.getRetryPolicy();
    }

    @Override
    protected Response<T> parseNetworkResponse(NetworkResponse response) {
        q_2<T> parsed = v(new l_2(response.data, response.headers));
        if (parsed.c != null) {
            return Response.error(parsed.c);
        }
        return Response.success(parsed.a, parsed.b == null ? null : parsed.b.toVolley());
    }

    @Override
    protected VolleyError parseNetworkError(VolleyError error) {
        return u(error instanceof u_2 ? (u_2) error : new u_2(error));
    }

    @Override
    protected void deliverResponse(T response) {
        f(response);
    }

    @Override
    public void deliverError(VolleyError error) {
        e(error instanceof u_2 ? (u_2) error : new u_2(error));
    }
}
