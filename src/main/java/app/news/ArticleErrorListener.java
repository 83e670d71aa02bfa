/*
 * Receives failed Volley requests and discards them; the constructor keeps nothing and the handler
 * ignores each error.
 */
package app.news;

import com.valroria.carinformer.MainActivity;

import com.android.volley.Response;
import com.android.volley.VolleyError;

public class ArticleErrorListener implements Response.ErrorListener {
    public ArticleErrorListener(MainActivity activity) {

    }

    @Override
    public void onErrorResponse(VolleyError error) {

    }
}
