// Stand-in for Play's AppUpdateManagerFactory under its minified name: r holds the shared component.
package j6;

import s4.st0;

public class d_2 {
    public static st0 r;
}
