/*
 * Takes a successful search response and posts that same JSON object as the body of a follow-up
 * request. The request's success goes to DetailResponseListener and its failure to
 * RetryNotFoundErrorListener.
 */
package app.news;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.Response;
import com.valroria.carinformer.AppController;
import com.valroria.carinformer.LottiePage;

import org.json.JSONObject;

public class RetryRequestListener implements Response.Listener {
    public final LottiePage page;

    public RetryRequestListener(LottiePage page) {
        this.page = page;
    }

    @Override
    public void onResponse(Object o) {
        final JSONObject jsonObject = (JSONObject) o;
        jsonObject.toString();
        final Request<JSONObject> jsonObjectRequest = new RetryVehicleRequest(page, 1, "https://api.decodebytes.com/api/v2/vahan/retry", jsonObject, new DetailResponseListener(page), new RetryNotFoundErrorListener(page));
        // The timeout is 30000 ms with one retry, and a backoff multiplier of 1.0 makes Volley add
        // 30000 × 1.0, so the retry waits 60000 ms.
        jsonObjectRequest.setRetryPolicy(new DefaultRetryPolicy(
                30000,
                1,
                1.0f));
        AppController.getInstance().addToRequestQueue(jsonObjectRequest);
    }
}
