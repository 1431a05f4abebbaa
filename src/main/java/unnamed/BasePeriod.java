/*
 * Abstract period base that passes 0, or a given int, to PeriodCore and renders itself through the
 * short toString style.
 */
package unnamed;

import org.joda.convert.ToString;

public abstract class BasePeriod extends PeriodCore {
    public BasePeriod() {
        super(0);
    }

    @Override
    @ToString
    public final String toString() {
        return ToStringStyles.SHORT_STYLE.format(this);
    }

    public BasePeriod(int value) {
        super(value);
    }
}
