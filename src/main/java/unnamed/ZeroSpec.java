package unnamed;

/**
 * Value type with no state of its own; every instance is equal to every other.
 */
public final class ZeroSpec {
   public ZeroSpec() {
   }

   // The only compared value is a constant zero, so all instances are equal.
   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (other != null && ZeroSpec.class == other.getClass()) {
         return !(Float.compare(0.0F, 0.0F) == 0) ? false : true;
      } else {
         return false;
      }
   }

   @Override
   public final int hashCode() {
      // Constant hash for all instances, consistent with equals.
      return Float.valueOf(0.0F).hashCode() + 16337;
   }

   /**
    * The int argument is ignored.
    */
   public ZeroSpec(int unused) {
   }
}
