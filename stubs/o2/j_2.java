// Stand-in for Volley's JsonRequest under its minified name: a request with a JSON body and a listener.
package o2;

import java.nio.charset.StandardCharsets;

import n2.q_2;

public abstract class j_2<T> extends n2.o<T> {
    public final Object F = new Object();
    public q_2.b_2<T> G;
    public final String H;

    public j_2(String url, q_2.b_2<T> listener, q_2.a_2 errorListener) {
        this(0, url, null, listener, errorListener);
    }

    public j_2(int method, String url, String body, q_2.b_2<T> listener, q_2.a_2 errorListener) {
        super(method, url, errorListener);
        G = listener;
        H = body;
    }

    @Override
    public void f(T response) {
        q_2.b_2<T> listener;
        synchronized (F) {
            listener = G;
        }
        if (listener != null) {
            listener.a(response);
        }
    }

    @Override
    public String getBodyContentType() {
        return "application/json; charset=utf-8";
    }

    @Override
    public byte[] getBody() {
        return H == null ? null : H.getBytes(StandardCharsets.UTF_8);
    }
}
