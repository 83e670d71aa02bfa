// Stand-in for Joda-Time's PeriodType under its minified name: c() is years, months and days.
package r8;

import org.joda.time.PeriodType;

public class m {
    public final PeriodType type;

    public m(PeriodType type) {
        this.type = type;
    }

    public static m c() {
        return new m(PeriodType.yearMonthDay());
    }
}
