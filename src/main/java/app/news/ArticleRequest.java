/*
 * Fetches a JSON array by GET and caches it on fixed client timings instead of the server's cache
 * headers. Volley runs parseNetworkResponse off the main thread. Success goes to the listener
 * given at construction, and failures reach deliverError, which passes them to the error listener.
 */
package app.news;

import com.android.volley.Cache;
import com.android.volley.NetworkResponse;
import com.android.volley.ParseError;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.HttpHeaderParser;
import com.android.volley.toolbox.JsonRequest;
import com.valroria.carinformer.MainActivity;

import java.io.UnsupportedEncodingException;

import org.json.JSONArray;
import org.json.JSONException;

public class ArticleRequest extends JsonRequest<JSONArray> {

    public ArticleRequest(MainActivity activity, String url, Response.Listener jsonArrayListener, Response.ErrorListener jsonErrorListener) {
        // The null body makes this a plain GET with no payload.
        super(Method.GET, url, null, jsonArrayListener, jsonErrorListener);

    }

    @Override
    public void deliverError(VolleyError tVolleyError) {
        // The listener is read under the request's lock but called outside it, so the callback
        // never runs while holding it.
        Response.ErrorListener listener = getErrorListener();
        // With no error listener the error is dropped.
        if (listener != null) {
            listener.onErrorResponse(tVolleyError);

        }
    }

    @Override
    protected VolleyError parseNetworkError(VolleyError volleyError) {
        // Errors pass through unchanged, so the listener sees Volley's own error.
        return volleyError;
    }

    @Override
    protected Response<JSONArray> parseNetworkResponse(NetworkResponse volleyResponse) {
        String jsonString;
        JSONArray jsonArray;
        try {
            Cache.Entry cacheEntry = HttpHeaderParser.parseCacheHeaders(volleyResponse);
            // If the headers yield no entry, a blank one is made so the response is still cached.
            if (cacheEntry == null) {
                cacheEntry = new Cache.Entry();
            }

            long now = System.currentTimeMillis();
            // Example: for a response fetched at time t, the cache answers alone until t+60000 ms,
            // then answers while refreshing until t+86400000 ms, after which it must fetch again.
            long softExpire = now + 1000 * 60;
            long ttl = now + 1000 * 60 * 60 * 24; // entry is good for 24 hours until it expires

            cacheEntry.data = volleyResponse.data;
            cacheEntry.softTtl = softExpire;
            cacheEntry.ttl = ttl;

            String headerVal = null;

            // The server's Date and Last-Modified headers are kept, when present, for later
            // conditional requests.
            headerVal = volleyResponse.headers.get("Date");
            if (headerVal != null) {
                cacheEntry.serverDate = HttpHeaderParser.parseDateAsEpoch(headerVal);
            }

            headerVal = volleyResponse.headers.get("Last-Modified");
            if (headerVal != null) {
                cacheEntry.lastModified = HttpHeaderParser.parseDateAsEpoch(headerVal);
            }

            cacheEntry.responseHeaders = volleyResponse.headers;


            // Without a charset in Content-Type, the body is decoded as ISO-8859-1.
            jsonString = new String(volleyResponse.data, HttpHeaderParser.parseCharset(volleyResponse.headers, "ISO-8859-1"));
            // A body that is not a JSON array, such as a JSON object, throws and becomes a
            // ParseError.
            jsonArray = new JSONArray(jsonString);
            return Response.success(jsonArray, cacheEntry);
        } catch (UnsupportedEncodingException e) {
            return Response.error(new ParseError(e));
        } catch (JSONException e) {
            return Response.error(new ParseError(e));
        }

    }
}
