/*
 * TimeSpan value made of three longs: endMillis returns epochMillis, startMillis returns
 * elapsedRealtime and durationMillis returns uptimeMillis. Equality compares against any TimeSpan
 * through those three accessors, so an instance of another TimeSpan class with the same values
 * counts as equal.
 */
package unnamed;

public final class StartupTime extends TimeSpan {
   public final long epochMillis;
   public final long elapsedRealtime;
   public final long uptimeMillis;

   public StartupTime(long epochMillis, long elapsedRealtime, long uptimeMillis) {
      this.epochMillis = epochMillis;
      this.elapsedRealtime = elapsedRealtime;
      this.uptimeMillis = uptimeMillis;
   }

   @Override
   public final long durationMillis() {
      return this.uptimeMillis;
   }

   @Override
   public final boolean equals(Object other) {
      boolean result;
      label36: {
         boolean same;
         if (other == this) {
            same = true;
         } else {
            same = false;
         }

         // Matching is by accessor, not by class: other's endMillis, startMillis and
         // durationMillis must equal epochMillis, elapsedRealtime and uptimeMillis.
         if (!same) {
            if (other instanceof TimeSpan) {
               TimeSpan span = (TimeSpan) other;
               if (this.epochMillis == span.endMillis() && this.elapsedRealtime == span.startMillis() && this.uptimeMillis == span.durationMillis()) {
                  break label36;
               }
            }

            result = false;
            return result;
         }
      }

      result = true;
      return result;
   }

   @Override
   public final long endMillis() {
      return this.epochMillis;
   }

   @Override
   public final int hashCode() {
      long epoch = this.epochMillis;
      long elapsed = this.elapsedRealtime;
      long uptime = this.uptimeMillis;
      // Folds each long to an int by XOR-ing its high and low halves. The folds are then combined
      // in the order epoch, elapsed, uptime with multiplier 1000003, starting from the epoch fold
      // XOR 1000003.
      return (int) (uptime ^ uptime >>> 32) ^ (((int) (epoch ^ epoch >>> 32) ^ 1000003) * 1000003 ^ (int) (elapsed ^ elapsed >>> 32)) * 1000003;
   }

   @Override
   public final long startMillis() {
      return this.elapsedRealtime;
   }

   @Override
   public final String toString() {
      StringBuilder builder = new StringBuilder("StartupTime{epochMillis=");
      builder.append(this.epochMillis);
      builder.append(", elapsedRealtime=");
      builder.append(this.elapsedRealtime);
      builder.append(", uptimeMillis=");
      return ClosingBuilder.finish(this.uptimeMillis, "}", builder);
   }
}
