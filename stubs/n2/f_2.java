// Stand-in for Volley's DefaultRetryPolicy under its minified name: timeout in ms, retries, backoff.
package n2;

import com.android.volley.DefaultRetryPolicy;

public class f_2 extends DefaultRetryPolicy {
    public f_2(int timeoutMs, int maxRetries, float backoffMultiplier) {
        super(timeoutMs, maxRetries, backoffMultiplier);
    }
}
