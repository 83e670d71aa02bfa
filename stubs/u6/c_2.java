// Stand-in for Play services' OnSuccessListener under its minified name.
package u6;

public interface c_2 {
    void a(Object result);
}
