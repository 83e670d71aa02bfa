// Stand-in for Volley's NetworkResponse under its minified name: a its body, b its headers.
package n2;

import java.util.Map;

public class l_2 {
    public final byte[] a;
    public final Map<String, String> b;

    public l_2(byte[] data, Map<String, String> headers) {
        a = data;
        b = headers;
    }
}
