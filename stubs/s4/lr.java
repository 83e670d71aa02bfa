// Stand-in for an ad SDK flag under its minified name: e() its value. a and b pick a start-up
// executor; both are off, so start-up runs on the calling thread.
package s4;

public class lr {
    public static final lr a = new lr(false);
    public static final lr b = new lr(false);
    public final Object value;

    public lr(Object value) {
        this.value = value;
    }

    public Object e() {
        return value;
    }
}
