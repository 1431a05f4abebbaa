/*
 * Maps Type ordinals to case numbers, with one array entry per constant. Ordinal 0 maps to 1, and
 * every other ordinal stays 0.
 */
package unnamed;

public final class TypeSwitchMap {
   public static final int[] $SwitchMap$unnamed$Type;

   static {
      int[] mapping = new int[Type.values().length];
      try {
         mapping[0] = 1;
      } catch (NoSuchFieldError e) {
         // constant missing at runtime; leave unmapped
      }
      $SwitchMap$unnamed$Type = mapping;
   }
}
