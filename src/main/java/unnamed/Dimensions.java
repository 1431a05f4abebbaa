/*
 * Converts sizes and values with a ud2 density: packed two-float sizes in either direction, Sp
 * text units to pixels, and single dp values to rounded pixels. It also throws an IOException for
 * a Content-Length mismatch without declaring it.
 */
package unnamed;

import java.io.IOException;

public final class Dimensions {
   public static long toDpSize(long packedSize, ud2 density) {
      if(packedSize != 9205357640488583168L) {
         // The upper 32 bits hold the width's float bits and the lower 32 hold the height's. The
         // value 9205357640488583168L passes through unchanged.
         float width = density.C0(Float.intBitsToFloat((int)(packedSize >> 32)));
         float height = density.C0(Float.intBitsToFloat((int)(packedSize & 0xffffffffL)));
         return u04.a(width, height);
      } else {
         return 9205357640488583168L;
      }
   }

   public static float toPxFloat(long textUnit, ud2 density) {
      if(!t5a.a(s5a.b(textUnit), 4294967296L)) {
         ak4.b("Only Sp can convert to Px");
      }

      return density.P0(density.a0(textUnit));
   }

   public static long toPxSize(long dpSize, ud2 density) {
      if(dpSize != 9205357640488583168L) {
         float width = density.P0(ln2.b(dpSize));
         float height = density.P0(ln2.a(dpSize));
         // Masking the height bits keeps a negative int from sign-extending over the width in the
         // upper half.
         return (long) Float.floatToRawIntBits(width) << 32 | Float.floatToRawIntBits(height) & 0xffffffffL;
      } else {
         return 9205357640488583168L;
      }
   }

   public static int toRoundedPx(float dp, ud2 density) {
      float px = density.P0(dp);
      // Infinity of either sign becomes Integer.MAX_VALUE. Finite values go through Math.round,
      // which clamps to the int range.
      return Float.isInfinite(px)?Integer.MAX_VALUE:Math.round(px);
   }

   public static void throwContentLengthMismatch(int read, long contentLength) {
      throw Dimensions.<RuntimeException>sneakyThrow(new IOException("Content-Length (" + contentLength + ") and stream length (" + read + ") disagree"));
   }

   // Throws the checked exception without declaring it.
   @SuppressWarnings("unchecked")
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
