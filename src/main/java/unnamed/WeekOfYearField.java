/*
 * A week-of-year field backed by CalendarChronology. get asks for the week within the instant's
 * year, and maxima come from weeksInYear of the instant's week-year. Rounding runs in a frame
 * shifted by the three-day offset.
 */
package unnamed;

public final class WeekOfYearField extends DurationBasedField {
   public final CalendarChronology chronology;

   public WeekOfYearField(CalendarChronology chronology, DurationUnit rangeField) {
      super(FieldTypes.WEEK_OF_YEAR, rangeField);
      this.chronology = chronology;
   }

   @Override
   public final int get(long instant) {
      CalendarChronology chronology = this.chronology;
      return chronology.weekOfYear(chronology.yearOf(instant), instant);
   }

   @Override
   public final int getMaximum() {
      return 53;
   }

   @Override
   public final int getMaximumFor(long instant) {
      CalendarChronology chronology = this.chronology;
      return chronology.weeksInYear(chronology.weekYearOf(instant));
   }

   @Override
   public final int getMaximumForValue(int value, long instant) {
      // Values up to 52 return 52 without asking the chronology; only 53 or more calls
      // getMaximumFor.
      return value > 52 ? this.getMaximumFor(instant) : 52;
   }

   @Override
   public final int getMinimum() {
      return 1;
   }

   @Override
   public final DurationUnit getRangeField() {
      return this.chronology.weekyears;
   }

   // Shifted by three days so that weeks are aligned to the epoch
   @Override
   public final long remainder(long instant) {
      instant += 259200000L;
      return super.remainder(instant);
   }

   @Override
   public final long roundDown(long instant) {
      instant += 259200000L;
      // Subtracting the offset after rounding maps the result back to the caller's timeline.
      // remainder skips this step because a remainder is a length, not an instant.
      return super.roundDown(instant) - 259200000L;
   }

   @Override
   public final long roundUp(long instant) {
      instant += 259200000L;
      return super.roundUp(instant) - 259200000L;
   }
}
