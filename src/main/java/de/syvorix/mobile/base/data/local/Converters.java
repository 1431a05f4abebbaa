/*
 * Converts between nullable epoch-millisecond Long values and Date objects, passing null through
 * unchanged in both directions.
 */
package de.syvorix.mobile.base.data.local;

import java.util.Date;

public final class Converters {

    public final Date fromTimestamp(Long l) {
        if (l == null) return null;
        return new Date(l);
    }

    public final Long dateToTimestamp(Date date) {
        if (date == null) return null;
        return date.getTime();
    }
}
