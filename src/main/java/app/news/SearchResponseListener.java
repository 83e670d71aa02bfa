/*
 * Turns a successful vehicle search response into a DetailActivity screen. It cleans the JSON
 * text, reads the "data" object, stores the brand, model and image on the LottiePage, builds the
 * detail list with VehicleInfoParser, passes everything as intent extras along with the plate
 * number, and then finishes the page.
 */
package app.news;

import android.content.Intent;

import com.android.volley.Response;
import com.valroria.carinformer.DetailActivity;
import com.valroria.carinformer.LottiePage;

import org.json.JSONException;
import org.json.JSONObject;

public class SearchResponseListener implements Response.Listener {
    public final LottiePage page;

    public SearchResponseListener(LottiePage page) {
        this.page = page;
    }

    @Override
    public void onResponse(Object o) {
        JSONObject response = (JSONObject) o;
        // Removing " 00:00:00" from the serialized text turns "dd-MM-yyyy 00:00:00" style dates
        // into the plain 10- or 11-character forms whose age VehicleInfoParser can compute.
        String formatTxt = response.toString().replaceAll(" 00:00:00", "");
        JSONObject jsonObjectFor = null;
        try {
            jsonObjectFor = new JSONObject(formatTxt);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        try {
            jsonObjectFor = jsonObjectFor.getJSONObject("data");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        try {
            page.brandName = jsonObjectFor.getString("vehicleBrand");
            page.modelName = jsonObjectFor.getString("vehicleModel");
            page.imageUrl = jsonObjectFor.getString("vehicleImage");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        VehicleInfoParser parser = new VehicleInfoParser();
        page.items = parser.parseDetails(jsonObjectFor);
        final Intent intent = new Intent(page, DetailActivity.class);
        intent.putExtra("data", this.page.items);
        intent.putExtra("brand", page.brandName);
        intent.putExtra("model", page.modelName);
        intent.putExtra("image", page.imageUrl);
        intent.putExtra("platenum", page.plateNumber);
        page.startActivity(intent);
        page.finish();
    }
}
