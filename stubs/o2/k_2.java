// Stand-in for Volley's JsonObjectRequest under its minified name: its response parsed to a JSONObject.
package o2;

import java.io.UnsupportedEncodingException;

import n2.l_2;
import n2.n_2;
import n2.q_2;

import org.json.JSONException;
import org.json.JSONObject;

public class k_2 extends j_2<JSONObject> {
    public k_2(int method, String url, JSONObject body, q_2.b_2 listener, q_2.a_2 errorListener) {
        super(method, url, body == null ? null : body.toString(), listener, errorListener);
    }

    @Override
    public q_2<JSONObject> v(l_2 response) {
        try {
            String json = new String(response.a, d_2.c(response.b, "utf-8"));
            return new q_2<>(new JSONObject(json), d_2.b(response));
        } catch (UnsupportedEncodingException | JSONException e) {
            return new q_2<>(new n_2(e));
        }
    }
}
