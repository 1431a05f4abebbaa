/*
 * Fixed size and spacing values shared across the UI, each built once at class load by passing a
 * float to DimensionFactory.of, plus a single zero DpValue assigned in the static block.
 */
package unnamed;

public final class Dimens {
  public static final Dimension largeSize = DimensionFactory.of(48.0F);
  public static final Dimension smallIconSize = DimensionFactory.of(28.0F);
  public static final Dimension iconSize = DimensionFactory.of(32.0F);
  public static final Dimension tinySpacing = DimensionFactory.of(4.0F);
  public static final Dimension mediumSpacing = DimensionFactory.of(16.0F);
  public static final Dimension largeSpacing = DimensionFactory.of(20.0F);
  public static final Dimension smallSpacing = DimensionFactory.of(12.0F);
  public static final Dimension compactSpacing = DimensionFactory.of(8.0F);

  /**
   * Assigned only in the static initializer below, so it is set before any outside code can read
   * it.
   */
  public static final DpValue zeroSize;

  // Only the zero value is kept; the other instances are created and discarded.
  static {
    new DpValue(48.0F);
    new DpValue(28.0F);
    new DpValue(32.0F);
    new DpValue(4.0F);
    new DpValue(16.0F);
    new DpValue(20.0F);
    new DpValue(12.0F);
    zeroSize = new DpValue(0.0F);
    new DpValue(8.0F);
  }
}
