/*
 * Parses decimal text into unsigned 32- and 64-bit values, and offers a shortcut that observes
 * data with a plain function. Each parser accepts an optional leading plus followed by digits. It
 * returns null for empty text, a lone sign, another leading character below '0', any non-digit, or
 * a value past the unsigned maximum.
 */
package unnamed;

public final class UnsignedNumbers {
   public static void observe(ObservableData data, PlayerConfig lifecycleOwner, Function1 block) {
      // Wraps block in an ObserverAdapter so it can be registered as the observer for
      // lifecycleOwner.
      data.observe(lifecycleOwner, new ObserverAdapter(block));
   }

   // Parses a decimal unsigned 32-bit value; returns null on invalid input or overflow.
   public static final UnsignedInt parseUnsignedInt(String value) {
      BundleResponseHandler.checkRadix(10);
      int length = value.length();
      if (length != 0) {
         int result = 0;
         char first = value.charAt(0);
         int position;
         // Characters ordered below '0', such as '+' and '-', move parsing to position 1, and only
         // '+' with at least one digit after it is accepted.
         if (Intrinsics.compare(first, 48) < 0) {
            position = 1;
            if (length == 1 || first != '+') {
               return null;
            }
         } else {
            position = 0;
         }

         int limitBeforeMultiply = 119304647;
         for (; position < length; position++) {
            int digit = Character.digit((int) value.charAt(position), 10);
            if (digit < 0) {
               return null;
            }

            // Flipping the sign bit lets signed comparisons order the values as unsigned.
            int flippedResult = result ^ 0x80000000;
            // A result above the current threshold gets one exact check against the second
            // constant. Passing it raises the threshold to that constant, so a value still above
            // it fails at once. Example: "42949672950" reaches 4294967295 before its last digit
            // and returns null here.
            if (Integer.compare(flippedResult, limitBeforeMultiply ^ 0x80000000) > 0) {
               if (limitBeforeMultiply != 119304647 || Integer.compare(flippedResult, -1717986919) > 0) {
                  return null;
               }

               limitBeforeMultiply = 429496729;
            }

            int multiplied = result * 10;
            result = digit + multiplied;
            // The digit added after the multiply can still wrap. A sum below the product, compared
            // as unsigned, means overflow. Example: "4294967296" has a product of 4294967290, and
            // adding 6 wraps to 0, so it returns null.
            if (Integer.compare(result ^ 0x80000000, multiplied ^ 0x80000000) < 0) {
               return null;
            }
         }

         return new UnsignedInt(result);
      }

      return null;
   }

   // Parses a decimal unsigned 64-bit value; returns null on invalid input or overflow.
   public static final UnsignedLong parseUnsignedLong(String value) {
      BundleResponseHandler.checkRadix(10);
      int length = value.length();
      if (length != 0) {
         int position = 0;
         char first = value.charAt(0);
         if (Intrinsics.compare(first, 48) < 0) {
            position = 1;
            if (length == 1 || first != '+') {
               return null;
            }
         }

         long result = 0L;
         long limitBeforeMultiply = 512409557603043100L;
         for (; position < length; position++) {
            int digit = Character.digit((int) value.charAt(position), 10);
            if (digit < 0) {
               return null;
            }

            long flippedResult = result ^ 0x8000000000000000L;
            if (Long.compare(flippedResult, limitBeforeMultiply ^ 0x8000000000000000L) > 0) {
               if (limitBeforeMultiply != 512409557603043100L || Long.compare(flippedResult, -7378697629483820647L) > 0) {
                  return null;
               }

               limitBeforeMultiply = 1844674407370955161L;
            }

            long multiplied = result * 10L;
            // The digit is widened as an unsigned value before the add. The checks mirror the
            // 32-bit parser with 64-bit bounds.
            result = (digit & 0xffffffffL) + multiplied;
            if (Long.compare(result ^ 0x8000000000000000L, multiplied ^ 0x8000000000000000L) < 0) {
               return null;
            }
         }

         return new UnsignedLong(result);
      }

      return null;
   }
}
