// Stand-in for Play's ReviewException under its minified name: the error code of a failed review request.
package r6;

public class a_2 extends Exception {
    public a_2(int errorCode) {
        super("Review error " + errorCode);
    }
}
