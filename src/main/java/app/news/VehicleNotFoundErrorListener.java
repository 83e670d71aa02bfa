/*
 * When the search request fails, shows a dialog asking for the vehicle number again, and a
 * DialogFinishListener finishes the page on click.
 */
package app.news;

import androidx.appcompat.app.AlertController;
import androidx.appcompat.app.AlertDialog;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.valroria.carinformer.LottiePage;

public class VehicleNotFoundErrorListener implements Response.ErrorListener {
    public final LottiePage page;

    public VehicleNotFoundErrorListener(LottiePage page) {
        this.page = page;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        AlertDialog.Builder builder = new AlertDialog.Builder(page);
        AlertController.b_2 p = builder.a;
        p.g = "Entered Vehicle number is not correct.\nPlease enter again";
        p.n = false;
        // Passing this as owner lets the click handler reach the page without storing it
        // separately.
        DialogFinishListener listener = new DialogFinishListener(this);
        p.h = "OK";
        p.i = listener;
        builder.a().show();
    }
}
