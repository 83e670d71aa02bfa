// Stand-in for Play services' TaskCompletionSource under its minified name: a its task.
package u6;

public class k_2 {
    public final o a = new o();
}
