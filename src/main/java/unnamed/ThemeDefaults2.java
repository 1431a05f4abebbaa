/*
 * Holds theme defaults set once at class load: the container color, a border width of 3.0 and the
 * extra-small corner size. It also builds identity strings for objects.
 */
package unnamed;

import java.util.Arrays;

public final class ThemeDefaults2 {
   public static final ScrimType containerColor;
   public static final float defaultBorderWidth;
   public static final CornerSize defaultCornerSize;

   static {
      containerColor = ScrimType.SurfaceContainer;
      defaultBorderWidth = 3.0F;
      defaultCornerSize = CornerSize.CornerExtraSmall;
   }

   public static final String identityString(Object target) {
      String className;
      // An anonymous class has an empty simple name, so its full binary name is used instead.
      if(target.getClass().isAnonymousClass()) {
         className = target.getClass().getName();
      } else {
         className = target.getClass().getSimpleName();
      }

      Object[] formatArgs = new Object[]{Integer.valueOf(System.identityHashCode(target))};
      // The identity hash is written as lowercase hex, zero-padded to at least 7 digits. For
      // example, 255 gives 00000ff.
      String hash = String.format("%07x", Arrays.copyOf(formatArgs, formatArgs.length));
      StringBuilder builder = new StringBuilder();
      builder.append(className);
      builder.append("@");
      builder.append(hash);
      return builder.toString();
   }
}
