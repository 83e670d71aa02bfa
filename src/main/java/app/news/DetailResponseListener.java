/*
 * Handles a successful vehicle lookup. The response's "data" object is written onto the LottiePage
 * and turned into a label/value list by VehicleInfoParser, and DetailActivity is then opened with
 * those values. brandName, modelName, imageUrl and items on the page are set here and read back
 * into the intent extras, so the page carries the state from parsing to navigation. The page
 * finishes right after DetailActivity starts.
 */
package app.news;

import android.content.Intent;

import com.android.volley.Response;
import com.valroria.carinformer.DetailActivity;
import com.valroria.carinformer.LottiePage;

import org.json.JSONException;
import org.json.JSONObject;

public class DetailResponseListener implements Response.Listener {
    public final LottiePage page;

    public DetailResponseListener(LottiePage page) {
        this.page = page;
    }

    @Override
    public void onResponse(Object o) {
        final JSONObject response = (JSONObject) o;
        // The replacement runs on the whole serialized text, so a date value such as "dd-MM-yyyy
        // 00:00:00" reaches the parser as the 10-character "dd-MM-yyyy" that VehicleInfoParser
        // recognizes.
        final String formatTxt = response.toString().replaceAll(" 00:00:00", "");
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
        final VehicleInfoParser parser = new VehicleInfoParser();
        page.items = parser.parseDetails(jsonObjectFor);
        final Intent intent = new Intent(page, DetailActivity.class);
        intent.putExtra("data", page.items);
        intent.putExtra("brand", page.brandName);
        intent.putExtra("model", page.modelName);
        intent.putExtra("image", page.imageUrl);
        intent.putExtra("platenum", page.plateNumber);
        page.startActivity(intent);
        page.finish();
    }
}
