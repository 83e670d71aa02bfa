// Stand-in for Play's InstallStateUpdatedListener under its minified name.
package q6;

public interface a_2 {
    void a(Object installState);
}
