/*
 * When a request fails, builds a new search body from the page's plate number and posts it through
 * VehicleSearchRequest with the page's token. Success continues to RetryRequestListener, which
 * starts the follow-up request, and failure ends in VehicleNotFoundErrorListener's dialog.
 */
package app.news;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.valroria.carinformer.AppController;
import com.valroria.carinformer.LottiePage;

import org.json.JSONException;
import org.json.JSONObject;

public class SearchRetryErrorListener implements Response.ErrorListener {
    public final LottiePage page;

    public SearchRetryErrorListener(LottiePage page) {
        this.page = page;
    }

    @Override
    public void onErrorResponse(VolleyError volleyError) {
        final String registrationNo = page.plateNumber;
        try {
            final JSONObject jsonObject = new JSONObject();
            // "extra" and "key_skip_db" are sent as the strings "false" and "true", not as JSON
            // booleans.
            jsonObject.put("registrationNo", registrationNo);
            jsonObject.put("extra", "false");
            jsonObject.put("key_skip_db", "true");

            // Method code 1 is Volley's Request.Method.POST.
            final Request<JSONObject> jsonObjectRequest = new VehicleSearchRequest(page, 1, "https://www.tradetu.com/rto/api/v3/searchVehicleDetails", jsonObject, new RetryRequestListener(page), new VehicleNotFoundErrorListener(page));

            // The same policy as the follow-up step: a 30000 ms first attempt and one retry at
            // 60000 ms.
            jsonObjectRequest.setRetryPolicy(new DefaultRetryPolicy(
                    30000,
                    1,
                    1.0f));
            AppController.getInstance().addToRequestQueue(jsonObjectRequest);

        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
