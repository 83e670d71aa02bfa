// Stand-in for Volley's ParseError under its minified name.
package n2;

public class n_2 extends u_2 {
    public n_2(Throwable cause) {
        super(cause);
    }
}
