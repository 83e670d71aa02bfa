// Stand-in for the ad SDK's OnInitializationCompleteListener under its minified name.
package p3;

public interface b_2 {
    void a(a_2 status);
}
