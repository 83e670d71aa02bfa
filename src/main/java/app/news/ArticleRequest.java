package app.news;

import com.valroria.carinformer.MainActivity;

import java.io.UnsupportedEncodingException;

import n2.b_2;
import n2.l_2;
import n2.n_2;
import n2.q_2;
import n2.u_2;

import o2.d_2;
import o2.j_2;

import org.json.JSONArray;
import org.json.JSONException;

public class ArticleRequest extends j_2<JSONArray> {

    public ArticleRequest(MainActivity activity, String url, q_2.b_2 jsonArrayListener, q_2.a_2 jsonErrorListener) {
        super(url, jsonArrayListener, jsonErrorListener);

    }

    @Override
    public void e(u_2 tVolleyError) {
        q_2.a_2 listener;
        // The listener is read under the lock but called outside it, so the callback never runs
        // while holding it.
        synchronized (v) {
            listener = w;
        }
        if (listener != null) {
            listener.a(tVolleyError);

        }
    }

    @Override
    public void f(JSONArray response) {
        q_2.b_2<JSONArray> listener;
        synchronized (F) {
            listener = G;
        }
        if (listener != null) {
            listener.a(response);
        }
    }

    @Override
    public u_2 u(u_2 volleyError) {
        return volleyError;
    }

    @Override
    public q_2<JSONArray> v(l_2 volleyResponse) {
        String str1;
        JSONArray jsonArray;
        try {
            b_2.a_2 cacheEntry = d_2.b(volleyResponse);
            // A fresh entry is used when none is derived, so every parsed response still carries
            // cache data.
            if (cacheEntry == null) {
                cacheEntry = new b_2.a_2();
            }

            // Times are absolute epoch millis: with now = 1,000,000 the entry goes soft-stale at
            // 1,060,000 and expires at 87,400,000.
            long now = System.currentTimeMillis();
            long softExpire = now + 1000 * 60;
            long ttl = now + 1000 * 60 * 60 * 24; // entry is good for 24 hours until it expires

            cacheEntry.a = volleyResponse.a;
            cacheEntry.f = softExpire;
            cacheEntry.e = ttl;

            String headerVal = null;

            headerVal = volleyResponse.b.get("Date");
            if (headerVal != null) {
                cacheEntry.c = d_2.d(headerVal);
            }

            headerVal = volleyResponse.b.get("Last-Modified");
            if (headerVal != null) {
                cacheEntry.d = d_2.d(headerVal);
            }

            cacheEntry.g = volleyResponse.b;


            str1 = new String(volleyResponse.a, d_2.c(volleyResponse.b, "ISO-8859-1"));
            jsonArray = new JSONArray(str1);
            return new q_2<>(jsonArray, cacheEntry);
        } catch (UnsupportedEncodingException e) {
            return new q_2<>(new n_2(e));
        } catch (JSONException e) {
            return new q_2<>(new n_2(e));
        }

    }
}
