// Stand-in for Volley's Cache under its minified name; a_2 is its entry, stored as Volley's Cache.Entry.
package n2;

import com.android.volley.Cache;

import java.util.Map;

public interface b_2 {
    class a_2 {
        public byte[] a;
        public String b;
        public long c;
        public long d;
        public long e;
        public long f;
        public Map<String, String> g;

        public Cache.Entry toVolley() {
            Cache.Entry entry = new Cache.Entry();
            entry.data = a;
            entry.etag = b;
            entry.serverDate = c;
            entry.lastModified = d;
            entry.ttl = e;
            entry.softTtl = f;
            entry.responseHeaders = g;
            return entry;
        }
    }
}
