/*
 * Supplies a theme color set when invoked, building a new ThemeColors each call from four colors
 * given as packed long values plus the shared White and Black constants.
 */
package unnamed;

public final class ColorSchemeProvider implements NullaryFunction {
  @Override
  public final Object invoke() {
    return new ThemeColors(
      ColorLongs.fromLong(0xff6200eeL),
      ColorLongs.fromLong(0xff3700b3L),
      ColorLongs.fromLong(0xff03dac6L),
      ColorLongs.fromLong(0xff018786L),
      PackedColor.White,
      PackedColor.White,
      ColorLongs.fromLong(0xffb00020L),
      PackedColor.White,
      PackedColor.Black,
      PackedColor.Black,
      PackedColor.Black,
      PackedColor.White
    );
  }
}
