/*
 * Volley JSON request that sends the LottiePage's token as its Authorization header.
 */
package app.news;

import com.android.volley.Response;
import com.android.volley.toolbox.JsonObjectRequest;
import com.valroria.carinformer.LottiePage;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

public class PageVehicleRequest extends JsonObjectRequest {
    public final LottiePage page;

    public PageVehicleRequest(LottiePage page, int method, String url, JSONObject jsonRequest, Response.Listener listener, Response.ErrorListener errorListener) {
        super(method, url, jsonRequest, listener, errorListener);
        this.page = page;
    }

    @Override
    public Map<String, String> getHeaders() {
        // A new map replaces Volley's default headers, and page.token is read only when Volley
        // asks for headers, so a token set after construction is still sent.
        Map<String, String> headers = new HashMap<>();
        headers.put("Authorization", page.token);
        return headers;
    }
}
