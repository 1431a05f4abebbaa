/*
 * Builds a GmtDateValue from a Calendar pinned to GMT and Locale.ROOT, using the given epoch
 * millis, or the current time when time is null.
 */
package unnamed;

import j$.util.DesugarTimeZone;

import java.util.Calendar;
import java.util.Locale;
import java.util.TimeZone;

public final class GmtCalendarFactory {
    public static final GmtDateValue createDateTime(Long time) {
        TimeZone timezone = GMT_TIME_ZONE;
        Calendar calendar = Calendar.getInstance(timezone, Locale.ROOT);
        calendar.getClass();
        if (time != null) {
            calendar.setTimeInMillis(time.longValue());
        }
        // Fields 15 and 16 are ZONE_OFFSET and DST_OFFSET; for GMT both are 0, so the stored
        // millis equal the calendar's UTC millis.
        int offset = calendar.get(15);
        int dstOffset = calendar.get(16);
        int timeZoneOffsetMillis = offset + dstOffset;
        // Fields 13, 12, 11 and 7 are SECOND, MINUTE, HOUR_OF_DAY and DAY_OF_WEEK.
        int secondInt = calendar.get(13);
        int minuteInt = calendar.get(12);
        int hourInt = calendar.get(11);
        int dayOfWeek = calendar.get(7);
        // Calendar counts Sunday as 1; shift so that Monday becomes 0
        int weekDayValue = (dayOfWeek + 5) % 7;
        DayOfWeekKind.Companion.getClass();
        // Example: Saturday is 7, so (7 + 5) % 7 = 5; Sunday is 1 and lands on 6.
        DayOfWeekKind weekDay = (DayOfWeekKind) DayOfWeekKind.ALL.get(weekDayValue);
        int dayOfMonthInt = calendar.get(5);
        int dayOfYearInt = calendar.get(6);
        // MONTH is zero-based, so it indexes MonthKind.ALL directly, with January at 0.
        int month = calendar.get(2);
        MonthKind.Companion.getClass();
        MonthKind month2 = (MonthKind) MonthKind.ALL.get(month);
        int year = calendar.get(1);
        long timeMillisUTC = calendar.getTimeInMillis();
        return new GmtDateValue(
            secondInt, minuteInt, hourInt, weekDay, dayOfMonthInt, dayOfYearInt, month2, year, timeMillisUTC+timeZoneOffsetMillis
        );
    }

    public static final TimeZone GMT_TIME_ZONE;

    static {
        GMT_TIME_ZONE = DesugarTimeZone.getTimeZone("GMT");
    }
}
