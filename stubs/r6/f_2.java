// Stand-in for Play's review-flow request under its minified name.
package r6;

public class f_2 {
    public f_2(h_2 service, u6.k_2 source, u6.k_2 result) {
    }
}
