/*
 * Pairs a date of type D with a LocalTime and provides field access, adjustment, addition and
 * differences. Each ChronoField is routed to the time when it is time based and to the date
 * otherwise. Every change goes through withDateTime, which returns this when neither part changed
 * and otherwise rebuilds the date through its chronology. Time arithmetic funnels into plusTime,
 * which folds the amounts into a nano-of-day and carries whole days into the date. Both fields are
 * final, so every operation returns a new object or the same one.
 */
package unnamed;

import java.io.Serializable;

import org.threeten.bp.LocalDate;
import org.threeten.bp.LocalDateTime;
import org.threeten.bp.LocalTime;

public final class ChronoDateTimeImpl<D extends ChronoLocalDateImpl> extends ChronoLocalDateTime<D> implements Serializable {

    public final D date;

    public final LocalTime time;

    /**
     * Only time is null-checked; date is stored as given.
     */
    public ChronoDateTimeImpl(D date, LocalTime time) {
        Jdk8Methods.requireNonNull("time", time);
        this.date = date;
        this.time = time;
    }

    /**
     * Adds the four amounts to this.time and carries whole days onto newDate rather than
     * this.date, so callers that already moved the date pass the moved one. Example: 23:00 plus 2
     * hours gives a total of 25h, a new time of 01:00 and a floorDiv of 1, so newDate moves
     * forward one day. 01:00 minus 2 hours gives -1h, 23:00 and a carry of -1 day.
     */
    public final ChronoDateTimeImpl<D> plusTime(D newDate, long hours, long minutes, long seconds, long nanos) {
        LocalTime localTime = this.time;
        // If all four amounts are zero, the OR is zero and the time is left as it is.
        if ((hours | minutes | seconds | nanos) != 0) {
            // Whole days are carried into the date, the remainder wraps around the nano-of-day.
            long overflowDays = (nanos / 86400000000000L) + (seconds / 86400) + (minutes / 1440) + (hours / 24);
            // Each remainder is smaller than one day in magnitude, so this sum stays far inside
            // the long range even for huge inputs.
            long overflowNanos = ((minutes % 1440) * 60000000000L) + ((seconds % 86400) * 1000000000) + (hours % 24 * 3600000000000L) + (nanos % 86400000000000L);
            long currentNanoOfDay = localTime.toNanoOfDay();
            long totalNanos = overflowNanos + currentNanoOfDay;
            // Taking the modulus twice maps a negative total into 0 up to one day minus a nano,
            // which a plain % would not do.
            long newNanoOfDay = (totalNanos % 86400000000000L + 86400000000000L) % 86400000000000L;
            if (newNanoOfDay != currentNanoOfDay) {
                localTime = LocalTime.ofNanoOfDay(newNanoOfDay);
            }
            // floorDiv rounds toward negative infinity, so a total of -1h carries -1 day rather
            // than 0.
            newDate = (D) newDate.plusUnit(Jdk8Methods.floorDiv(totalNanos, 86400000000000L) + overflowDays, ChronoUnit.DAYS);
        }
        return withDateTime(newDate, localTime);
    }

    /**
     * A ChronoField changes only the time or only the date. Any other field adjusts the whole
     * value itself, and the result is converted back through the date's chronology.
     */
    @Override
    public final ChronoDateTimeImpl with(long newValue, TemporalField field) {
        D d = this.date;
        if (field instanceof ChronoField) {
            LocalTime localTime = this.time;
            if (((ChronoField) field).isTimeBased()) {
                return withDateTime(d, localTime.e(newValue, field));
            }
            return withDateTime(d.with(newValue, field), localTime);
        }
        return d.getChronology().ensureChronoLocalDateTime(field.adjustInto(this, newValue));
    }

    /**
     * Compares by reference, so a date or time that is equal but a different object still yields a
     * new instance.
     */
    public final ChronoDateTimeImpl<D> withDateTime(Temporal newDate, LocalTime newTime) {
        D d = this.date;
        if (d != newDate || this.time != newTime) {
            d = (D) d.getChronology().ensureChronoLocalDate(newDate);
            return new ChronoDateTimeImpl<>(d, newTime);
        }
        return this;
    }

    /**
     * Values of non-ChronoField fields are read as a long and checked against the field's range
     * before narrowing to int.
     */
    @Override
    public final int get(TemporalField field) {
        if (field instanceof ChronoField) {
            return ((ChronoField) field).isTimeBased() ? this.time.get(field) : this.date.get(field);
        }
        return range(field).checkValidIntValue(getLong(field), field);
    }

    /**
     * A ChronoField is accepted if it is date or time based. Other fields are asked themselves,
     * and null gives false.
     */
    @Override
    public final boolean isSupported(TemporalField field) {
        if (!(field instanceof ChronoField)) {
            return field != null && field.isSupportedBy(this);
        }
        ChronoField chronoField = (ChronoField) field;
        return chronoField.isDateBased() || chronoField.isTimeBased();
    }

    @Override
    public final ValueRange range(TemporalField field) {
        return field instanceof ChronoField ? (((ChronoField) field).isTimeBased() ? this.time : this.date).range(field) : field.rangeRefinedBy(this);
    }

    /**
     * Date-based fields are read by casting the date to LocalDate, so a date of another type fails
     * here with ClassCastException.
     */
    @Override
    public final long getLong(TemporalField field) {
        if (!(field instanceof ChronoField)) {
            return field.getFrom(this);
        }
        ChronoField chronoField = (ChronoField) field;
        return chronoField.isTimeBased() ? this.time.getLong(field) : ((LocalDate) this.date).getLong(field);
    }

    /**
     * The end is converted to LocalDateTime. For units finer than DAYS (ordinals 0 to 6), the
     * epoch-day difference is scaled with overflow-checked multiplication and the signed
     * time-of-day difference is added. Example: from day 1 22:00 to day 2 01:00 in HOURS, 1 day
     * becomes 24 and the time part adds -21, giving 3.
     */
    @Override
    public final long until(Temporal endExclusive, TemporalUnit unit) {
        D d = this.date;
        ((IsoChronology) d.getChronology()).getClass();
        LocalDateTime end = LocalDateTime.from(endExclusive);
        if (!(unit instanceof ChronoUnit)) {
            return unit.between(this, end);
        }
        ChronoUnit chronoUnit = (ChronoUnit) unit;
        ChronoUnit days = ChronoUnit.DAYS;
        int compareTo = chronoUnit.compareTo(days);
        LocalTime localTime = this.time;
        if (compareTo < 0) {
            long amount = end.getLong(ChronoField.EPOCH_DAY) - ((LocalDate) d).getLong(ChronoField.EPOCH_DAY);
            switch (chronoUnit.ordinal()) {
                case 0:
                    amount = Jdk8Methods.safeMultiply(amount, 86400000000000L);
                    break;
                case 1:
                    amount = Jdk8Methods.safeMultiply(amount, 86400000000L);
                    break;
                case 2:
                    amount = Jdk8Methods.safeMultiply(amount, 86400000L);
                    break;
                case 3:
                    amount = Jdk8Methods.safeMultiplyInt(86400, amount);
                    break;
                case 4:
                    amount = Jdk8Methods.safeMultiplyInt(1440, amount);
                    break;
                case 5:
                    amount = Jdk8Methods.safeMultiplyInt(24, amount);
                    break;
                case 6:
                    amount = Jdk8Methods.safeMultiplyInt(2, amount);
                    break;
            }
            return Jdk8Methods.safeAdd(amount, localTime.until(end.time, unit));
        }
        LocalDate endDate = end.date;
        LocalTime endTime = end.time;
        int timeComparison = endTime.compareTo(localTime);
        LocalDate adjustedEndDate = endDate;
        // For DAYS and coarser units, an end time earlier in the day than the start means the last
        // day is incomplete. The end date is therefore moved back one day before the date-only
        // difference.
        if (timeComparison < 0) {
            adjustedEndDate = endDate.minus(1L, days);
        }
        return ((LocalDate) d).until(adjustedEndDate, unit);
    }

    @Override
    public final Temporal atDate(LocalDate localDate) {
        return withDateTime(localDate, this.time);
    }

    @Override
    public final ChronoZonedDateTime<D> atZone(ZoneId zone) {
        return ChronoZonedDateTimeImpl.ofBest(this, zone, null);
    }

    @Override
    public final D toDate() {
        return date;
    }

    @Override
    public final LocalTime toTime() {
        return time;
    }

    @Override
    public final ChronoLocalDateTime withDate(LocalDate localDate) {
        return withDateTime(localDate, this.time);
    }

    /**
     * ChronoUnits up to HALF_DAYS go through plusTime. MICROS and MILLIS first add whole days, so
     * that the nano amount passed on stays under one day when it is scaled.
     */
    @Override
    public final ChronoDateTimeImpl<D> plusUnit(long amountToAdd, TemporalUnit unit) {
        if (!(unit instanceof ChronoUnit)) {
            return this.date.getChronology().ensureChronoLocalDateTime(unit.addTo(this, amountToAdd));
        }
        int ordinal = ((ChronoUnit) unit).ordinal();
        LocalTime time = this.time;
        D d = this.date;
        switch (ordinal) {
            case 0:
                return plusTime(this.date, 0L, 0L, 0L, amountToAdd);
            case 1:
                ChronoDateTimeImpl shiftedByMicros = withDateTime(d.plusUnit(amountToAdd / 86400000000L, ChronoUnit.DAYS), time);
                return shiftedByMicros.plusTime(shiftedByMicros.date, 0L, 0L, 0L, (amountToAdd % 86400000000L) * 1000);
            case 2:
                ChronoDateTimeImpl shiftedByMillis = withDateTime(d.plusUnit(amountToAdd / 86400000, ChronoUnit.DAYS), time);
                return shiftedByMillis.plusTime(shiftedByMillis.date, 0L, 0L, 0L, (amountToAdd % 86400000) * 1000000);
            case 3:
                return plusTime(this.date, 0L, 0L, amountToAdd, 0L);
            case 4:
                return plusTime(this.date, 0L, amountToAdd, 0L, 0L);
            case 5:
                return plusTime(this.date, amountToAdd, 0L, 0L, 0L);
            case 6:
                // Every 256 half days are added as 128 days, and the remainder as 12 hours each.
                // For 259, that is 128 days plus 36 hours.
                ChronoDateTimeImpl shiftedByHalfDays = withDateTime(d.plusUnit((amountToAdd / 256) * 128, ChronoUnit.DAYS), time);
                return shiftedByHalfDays.plusTime(shiftedByHalfDays.date, (amountToAdd % 256) * 12, 0L, 0L, 0L);
            default:
                // DAYS and larger units change only the date and keep the time.
                return withDateTime(d.plusUnit(amountToAdd, unit), time);
        }
    }
}
