// Stand-in for Play services' OnCompleteListener under its minified name.
package u6;

public interface b_2 {
    void a(o task);
}
