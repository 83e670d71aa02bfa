// Stand-in for AndroidX's ActivityResultCallback under its minified name.
package androidx.activity.result;

public interface b_2 {
    void a(Object result);
}
