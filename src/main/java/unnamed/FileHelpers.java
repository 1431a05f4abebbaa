package unnamed;

import java.io.IOException;
import java.nio.file.StandardOpenOption;

public final class FileHelpers implements BoundsMatcher {
   public static StandardOpenOption createNewOption() {
      return StandardOpenOption.CREATE_NEW;
   }

   /**
    * Always throws; the void return lets callers use it as a plain statement.
    */
   public static void throwFailure() {
      throw new OperationFailedException();
   }

   // Throws the checked IOException without declaring it.
   public static void throwIoException(String message) {
      throw FileHelpers.<RuntimeException>sneakyThrow(new IOException(message));
   }

   @Override
   public boolean matches(Bounds point, Bounds area) {
      long packed = point.packedPosition();
      // The position is packed as two float bit patterns: x in the high half, y in the low half.
      float x = Float.intBitsToFloat((int) (packed >> 32));
      float y = Float.intBitsToFloat((int) (packed & 0xffffffffL));
      boolean result;
      // Left and top edges are inclusive, right and bottom exclusive: x = 10 with right = 10 is
      // outside. A NaN coordinate never matches.
      if (x >= area.left && y >= area.top && x < area.right && y < area.bottom) {
         result = true;
      } else {
         result = false;
      }

      return result;
   }

   /**
    * The cast to T is erased, so any Throwable leaves unchecked. This method never returns
    * normally.
    */
   @SuppressWarnings("unchecked")
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
