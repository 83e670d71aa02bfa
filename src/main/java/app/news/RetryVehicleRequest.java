/*
 * Volley JSON request for the retry step that sends the LottiePage's token as its Authorization
 * header.
 */
package app.news;

import com.android.volley.Response;
import com.android.volley.toolbox.JsonObjectRequest;
import com.valroria.carinformer.LottiePage;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

public class RetryVehicleRequest extends JsonObjectRequest {
    public final LottiePage page;

    public RetryVehicleRequest(LottiePage page, int method, String url, JSONObject jsonRequest, Response.Listener listener, Response.ErrorListener errorListener) {
        super(method, url, jsonRequest, listener, errorListener);
        this.page = page;
    }

    @Override
    public Map<String, String> getHeaders() {
        // Volley's default headers are replaced by this map, and the token is read when Volley
        // builds the request, so a later change to page.token still applies.
        Map<String, String> headers = new HashMap<>();
        headers.put("Authorization", page.token);
        return headers;
    }
}
