/*
 * Exposes h92.d as a shared default; the static block reads vqa.c.
 */
package unnamed;

public final class ThemeDefaults {

  public static final h92 defaultStyle = h92.d;

  static {
    int value = vqa.c;
  }
}
