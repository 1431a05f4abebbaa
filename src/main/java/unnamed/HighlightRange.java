/*
 * Value class holding a start and an end fraction, with field-wise equality, a hash built from
 * both fields and a readable toString.
 */
package unnamed;

public final class HighlightRange {
   public final float fractionStart;
   public final float fractionEnd;

   public HighlightRange(float fractionStart, float fractionEnd) {
      this.fractionStart = fractionStart;
      this.fractionEnd = fractionEnd;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof HighlightRange)) {
         return false;
      } else {
         HighlightRange range = (HighlightRange) other;
         // Float.compare, unlike ==, treats NaN as equal to itself and 0.0 as different from -0.0,
         // which keeps equals consistent with the floatToIntBits hash.
         if (Float.compare(this.fractionStart, range.fractionStart) != 0) {
            return false;
         } else {
            return Float.compare(this.fractionEnd, range.fractionEnd) == 0;
         }
      }
   }

   @Override
   public final int hashCode() {
      // Combines the raw bit patterns of the two fields with a multiplier of 31.
      return Float.floatToIntBits(this.fractionStart) * 31 + Float.floatToIntBits(this.fractionEnd);
   }

   @Override
   public final String toString() {
      StringBuilder builder = new StringBuilder("HighlightRange(fractionStart=");
      builder.append(this.fractionStart);
      builder.append(", fractionEnd=");
      builder.append(this.fractionEnd);
      builder.append(')');
      return builder.toString();
   }
}
