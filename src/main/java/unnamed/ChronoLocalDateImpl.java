/*
 * Base for calendar dates that compares, hashes and converts them through their epoch day, and
 * sends plus and adjustment results back through the chronology's toDate so subclasses keep their
 * own date type. Subclasses supply the chronology, unit arithmetic and field setting. The shared
 * field reads cast this to LocalDate, so they work for LocalDate instances and throw
 * ClassCastException for any other subclass.
 */
package unnamed;

import org.threeten.bp.LocalDate;
import org.threeten.bp.LocalTime;

public abstract class ChronoLocalDateImpl extends TemporalSupport implements Adjuster, Comparable<ChronoLocalDateImpl> {
    public abstract CalendarSystem getChronology();

    @Override
    public abstract LocalDate plusUnitImpl(long amount, TimeUnitKind unit);

    @Override
    public ChronoLocalDateImpl plusUnit(long amount, TimeUnitKind unit) {
        // Delegates the arithmetic to the superclass, then converts the result into this
        // chronology's date type.
        return getChronology().toDate(super.plusUnit(amount, unit));
    }

    @Override
    public abstract LocalDate withField(long value, TimeField field);

    @Override
    public boolean isSupported(TimeField field) {
        // Standard fields are supported exactly when they are date-based; other fields decide for
        // themselves, and null gives false.
        if (!(field instanceof StandardField)) {
            return field != null && field.isSupportedBy(this);
        }
        return ((StandardField) field).isDateBased();
    }

    @Override
    public boolean equals(Object obj) {
        return this == obj || ((obj instanceof ChronoLocalDateImpl) && compareTo((ChronoLocalDateImpl) obj) == 0);
    }

    @Override
    public int hashCode() {
        long epochDay = toEpochDay();
        // Folds the 64-bit epoch day into 32 bits by XORing its halves, then mixes in the
        // chronology hash; epoch day 1 gives 1 ^ 0 = 1.
        return getChronology().hashCode() ^ ((int) (epochDay ^ (epochDay >>> 32)));
    }

    @Override
    public DateTimeValue adjustInto(DateTimeValue temporal) {
        StandardField field = StandardField.EPOCH_DAY;
        return temporal.withField(toEpochDay(), field);
    }

    @Override
    public <R> R query(Query<R> query) {
        if (query == Queries.CHRONOLOGY) {
            return (R) getChronology();
        }
        if (query == Queries.PRECISION) {
            return (R) StandardUnit.DAYS;
        }
        if (query == Queries.LOCAL_DATE) {
            return (R) LocalDate.ofEpochDay(toEpochDay());
        }
        // Time, zone and offset queries return null because a date carries none of them; every
        // other query goes to the superclass.
        if (query != Queries.LOCAL_TIME && query != Queries.ZONE && query != Queries.ZONE_ID && query != Queries.OFFSET) {
            return super.query(query);
        }
        return null;
    }

    @Override
    public ChronoLocalDateImpl withLocalDate(LocalDate localDate) {
        return getChronology().toDate(localDate.adjustInto(this));
    }

    public ChronoLocalDateImpl plusAmount(TimeAmount amount) {
        return getChronology().toDate(amount.addTo(this));
    }

    public ChronoDateTime<?> atTime(LocalTime localTime) {
        return new ChronoDateTimeImpl<>(this, localTime);
    }

    public long toEpochDay() {
        return ((LocalDate) this).getLong(StandardField.EPOCH_DAY);
    }

    @Override
    public int compareTo(ChronoLocalDateImpl other) {
        // Ordering is by epoch day alone; equal days give 0 whatever the chronologies, and equals
        // depends on this result.
        int result = Numbers.compare(toEpochDay(), other.toEpochDay());
        if (result != 0) {
            return result;
        }
        CalendarSystem chronology = getChronology();
        CalendarSystem otherChronology = other.getChronology();
        chronology.getClass();
        otherChronology.getClass();
        return 0;
    }

    @Override
    public String toString() {
        long year = ((LocalDate) this).getLong(StandardField.YEAR);
        long month = ((LocalDate) this).getLong(StandardField.MONTH_OF_YEAR);
        long day = ((LocalDate) this).getLong(StandardField.DAY_OF_MONTH);
        StringBuilder builder = new StringBuilder(30);
        getChronology().getClass();
        StringBuilder sbAppend = builder.append("ISO ");
        CalendarSystem chronology = getChronology();
        int era = get(StandardField.ERA);
        ((IsoSystem) chronology).getClass();
        CalendarEra calendarEra;
        // Era 0 maps to BCE and 1 to CE; any other value goes to Failures.raise with an "Invalid
        // era: " message.
        if (era != 0) {
            if (era == 1) {
                calendarEra = CalendarEra.CE;
            } else {
                Failures.raise(MessageText.withPrefix(era, "Invalid era: "));
                calendarEra = null;
            }
        } else {
            calendarEra = CalendarEra.BCE;
        }
        sbAppend.append(calendarEra);
        sbAppend.append(" ");
        sbAppend.append(year);
        // Month and day below 10 get a leading zero, so the fifth of March prints as -03-05.
        sbAppend.append(month < 10 ? "-0" : "-");
        sbAppend.append(month);
        sbAppend.append(day < 10 ? "-0" : "-");
        sbAppend.append(day);
        return sbAppend.toString();
    }
}
