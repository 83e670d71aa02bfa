// Stand-in for Volley's HttpHeaderParser under its minified name: hands on to it.
package o2;

import com.android.volley.Cache;
import com.android.volley.NetworkResponse;
import com.android.volley.toolbox.HttpHeaderParser;

import java.util.Map;

import n2.b_2;
import n2.l_2;

public class d_2 {
    public static b_2.a_2 b(l_2 response) {
        Cache.Entry entry = HttpHeaderParser.parseCacheHeaders(new NetworkResponse(response.a, response.b));
        if (entry == null) {
            return null;
        }
        b_2.a_2 result = new b_2.a_2();
        result.a = entry.data;
        result.b = entry.etag;
        result.c = entry.serverDate;
        result.d = entry.lastModified;
        result.e = entry.ttl;
        result.f = entry.softTtl;
        result.g = entry.responseHeaders;
        return result;
    }

    public static String c(Map<String, String> headers, String defaultCharset) {
        return HttpHeaderParser.parseCharset(headers, defaultCharset);
    }

    public static long d(String date) {
        return HttpHeaderParser.parseDateAsEpoch(date);
    }
}
