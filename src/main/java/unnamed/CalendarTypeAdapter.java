/*
 * Converts Calendar values. withDate picks a calendar system from the calendar's kind and time
 * zone, and toEpochMillis reads its instant in milliseconds. Both methods cast their Date
 * parameter to Calendar. The shared INSTANCE passes 3 to the base.
 */
package unnamed;

import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;

public final class CalendarTypeAdapter extends BaseConverter implements TypedConverter {
    public static final CalendarTypeAdapter INSTANCE = new CalendarTypeAdapter(3);

    public CalendarTypeAdapter(int i) {
        super(i);
    }

    @Override
    public final Class<?> supportedType() {
        return Calendar.class;
    }

    @Override
    public final BaseConverter withDate(Date calendarObj) {
        Calendar calendar = (Calendar) (Object) calendarObj;
        Zone zone;
        // If Zone.fromTimeZone rejects the calendar's zone with IllegalArgumentException, the
        // default zone is used instead.
        try {
            zone = Zone.fromTimeZone(calendar.getTimeZone());
        } catch (IllegalArgumentException e) {
            zone = Zone.defaultZone();
        }
        // The class-name suffix is tested before the GregorianCalendar branch, so a matching
        // calendar never reaches that branch.
        if (calendar.getClass().getName().endsWith(".BuddhistCalendar")) {
            return BuddhistCalendarSystem.forZone(zone);
        }
        if (calendar instanceof GregorianCalendar) {
            long time = ((GregorianCalendar) calendar).getGregorianChange().getTime();
            // A cutover at Long.MIN_VALUE means the calendar is Gregorian for all time, and a
            // cutover at Long.MAX_VALUE means it is Julian for all time. Any other cutover gives a
            // mixed system.
            if (time == Long.MIN_VALUE) {
                return GregorianCalendarSystem.forZone(zone, 4);
            }
            if (time == Long.MAX_VALUE) {
                return JulianCalendarSystem.forZone(zone, 4);
            }
            InstantValue gregorian;
            // The standard cutover (1582-10-15) is passed as null.
            if (time == -12219292800000L) {
                gregorian = null;
            } else {
                InstantValue cutover = MixedCalendarSystem.DEFAULT_CUTOVER;
                gregorian = new InstantValue(time);
            }
            return MixedCalendarSystem.forZone(zone, gregorian, 4);
        }
        // Any other Calendar type gets an ISO system in the same zone.
        return IsoCalendarSystem.forZone(zone);
    }

    @Override
    public final long toEpochMillis(Date instant) {
        return ((Calendar) (Object) instant).getTime().getTime();
    }
}
