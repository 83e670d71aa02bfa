package app.news;

import com.valroria.carinformer.LottiePage;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

/**
 * The header map holds only Authorization, read from page.token.
 */
public class RetryVehicleRequest extends o2.k_2 {
    public final LottiePage page;

    public RetryVehicleRequest(LottiePage page, int method, String url, JSONObject jsonRequest, n2.q_2.b_2 listener, n2.q_2.a_2 errorListener) {
        super(method, url, jsonRequest, listener, errorListener);
        this.page = page;
    }

    /**
     * A new map is built on each call, so a token set on the page later is still used.
     */
    @Override
    public Map<String, String> l() {
        Map<String, String> headers = new HashMap<>();
        headers.put("Authorization", page.token);
        return headers;
    }
}
