// Stand-in for Play's lazy provider under its minified name: zza_2() gives one update manager.
package p6;

public class x {
    public final j6.g_2 module;
    public j6.b_2 manager;

    public x(j6.g_2 module) {
        this.module = module;
    }

    public synchronized Object zza_2() {
        if (manager == null) {
            manager = new j6.b_2(module.a);
        }
        return manager;
    }
}
