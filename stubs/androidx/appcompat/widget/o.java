// Stand-in for the minified helper that gives a task already failed with an exception.
package androidx.appcompat.widget;

public class o {
    public static u6.o m(Exception error) {
        u6.o task = new u6.o();
        task.e(error);
        return task;
    }
}
