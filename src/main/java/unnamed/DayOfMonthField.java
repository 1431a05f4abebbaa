/*
 * Supplies a day-of-month value and its bounds, and most queries are passed on to the chronology.
 * The current value and the per-instant maximum both first find the year with Z1 and a second
 * value with U1, then call M1 or P1. The overall range is fixed at 1 to 31.
 */
package unnamed;

public final class DayOfMonthField extends vt7 {
   public final l80 chronology;

   public DayOfMonthField(l80 chronology, ls2 durationField) {
      super(xz1.i, durationField);
      this.chronology = chronology;
   }

   @Override
   public final int c(long instant) {
      l80 chronology = this.chronology;
      int year = chronology.Z1(instant);
      return chronology.M1(year, instant, chronology.U1(year, instant));
   }

   @Override
   public final int m() {
      // The getClass call only forces a null check on chronology.
      this.chronology.getClass();
      return 31;
   }

   @Override
   public final int n(long instant) {
      l80 chronology = this.chronology;
      int year = chronology.Z1(instant);
      return chronology.P1(year, chronology.U1(year, instant));
   }

   @Override
   public final int o(int value, long instant) {
      return this.chronology.O1(value, instant);
   }

   @Override
   public final int p() {
      return 1;
   }

   @Override
   public final ls2 r() {
      return this.chronology.p;
   }

   @Override
   public final boolean t(long instant) {
      return this.chronology.c2(instant);
   }
}
