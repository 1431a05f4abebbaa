/*
 * Fixed array of thirteen attribute ids; code that indexes into it depends on this order.
 */
package unnamed;

public final class ThemeAttributes2 {
   public static final int[] attributes = new int[]{16843071, 16843072, 2130968762, 2130968763, 2130968764, 2130968766, 2130968767, 2130968768, 2130968933, 2130968934, 2130968936, 2130968937, 2130968939};
}
