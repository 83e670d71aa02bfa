/*
 * When the follow-up retry request fails, shows a dialog asking for the vehicle number again, and
 * its click finishes the page.
 */
package app.news;

import androidx.appcompat.app.AlertController;
import androidx.appcompat.app.AlertDialog;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.valroria.carinformer.LottiePage;

public class RetryNotFoundErrorListener implements Response.ErrorListener {
    public final LottiePage page;

    public RetryNotFoundErrorListener(LottiePage page) {
        this.page = page;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        AlertDialog.Builder builder = new AlertDialog.Builder(page);
        AlertController.b_2 p = builder.a;
        p.g = "Entered Vehicle number is not correct.\nPlease enter again";
        p.n = false;
        // The listener keeps this instance as owner and reaches the page through it, so the page
        // finished is the one passed in here.
        RetryDialogFinishListener listener = new RetryDialogFinishListener(this);
        p.h = "OK";
        p.i = listener;
        builder.a().show();
    }
}
