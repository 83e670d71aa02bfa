// Stand-in for Volley's VolleyError under its minified name.
package n2;

import com.android.volley.VolleyError;

public class u_2 extends VolleyError {
    public u_2(Throwable cause) {
        super(cause);
    }
}
