// Stand-in for Joda-Time's Period under its minified name: hands on to org.joda.time.Period.
package r8;

import org.joda.time.Period;

public class l_2 {
    public final Period period;

    public l_2(long startInstant, long endInstant, m type) {
        period = new Period(startInstant, endInstant, type.type);
    }

    public int h() {
        return period.getYears();
    }

    public int g() {
        return period.getMonths();
    }

    public int f() {
        return period.getDays();
    }
}
