package app.news;

import com.valroria.carinformer.LottiePage;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

/**
 * Headers carry only Authorization, taken from the page's token.
 */
public class VehicleSearchRequest extends o2.k_2 {
    public final LottiePage page;

    public VehicleSearchRequest(LottiePage page, int method, String url, JSONObject jsonRequest, n2.q_2.b_2 listener, n2.q_2.a_2 errorListener) {
        super(method, url, jsonRequest, listener, errorListener);
        this.page = page;
    }

    /**
     * A new map is built on each call, so a token changed on the page is picked up.
     */
    @Override
    public Map<String, String> l() {
        final Map<String, String> headers = new HashMap<>();
        headers.put("Authorization", page.token);
        return headers;
    }
}
