// Stand-in for Play's app-update component under its minified name: g provides the update manager.
package s4;

public class st0 {
    public final Object g;

    public st0(j6.g_2 module) {
        g = new p6.x(module);
    }
}
