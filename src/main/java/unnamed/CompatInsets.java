package unnamed;

import android.graphics.Insets;

/**
 * Compatibility class for Insets.
 */
public final class CompatInsets {

  /**
   * Returned by of whenever all four values are 0. The public constructor can still create other
   * all-zero instances.
   */
  public static final CompatInsets ZERO = new CompatInsets(0, 0, 0, 0);
  public final int left;
  public final int top;
  public final int right;
  public final int bottom;

  public CompatInsets(int left, int top, int right, int bottom) {
    this.left = left;
    this.top = top;
    this.right = right;
    this.bottom = bottom;
  }

  /**
   * Returns an instance of {@link CompatInsets} with provided values.
   *
   * <p>When all values are 0, {@link #ZERO} is returned.
   */
  public static CompatInsets of(int left, int top, int right, int bottom) {
    // The OR of the four ints is 0 only when every one of them is 0, negative values included.
    return (left | top | right | bottom) == 0 ? ZERO :
        new CompatInsets(left, top, right, bottom);
  }

  /**
   * Gets an platform-corresponding {@link android.graphics.Insets} instance with the same
   * component values in this {@link CompatInsets} instance.
   */
  public final Insets toPlatform() {
    return PlatformInsets.of(left, top, right, bottom);
  }

  public static final class PlatformInsets {
    public static Insets of(int left, int top, int right, int bottom) {
      return Insets.of(left, top, right, bottom);
    }
  }

  /**
   * Creates an {@link CompatInsets} instance from a {@link android.graphics.Insets} instance.
   */
  public static CompatInsets fromPlatform(Insets insets) {
    return CompatInsets.of(InsetsCompatHelper.leftOf(insets), insets.top, insets.right, insets.bottom);
  }

  /**
   * Gets the result of the union operation between two {@link CompatInsets} instances.
   */
  public static CompatInsets union(CompatInsets a, CompatInsets b) {
    // Takes the larger value per side; e.g. (1,5,0,0) and (3,2,0,0) give (3,5,0,0).
    return CompatInsets.of(
        Math.max(a.left, b.left),
        Math.max(a.top, b.top),
        Math.max(a.right, b.right),
        Math.max(a.bottom, b.bottom));
  }

  @Override
  public final boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    // Compares exact classes, not instanceof.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    CompatInsets insets = (CompatInsets) o;
    return bottom == insets.bottom
        && left == insets.left
        && right == insets.right
        && top == insets.top;
  }

  @Override
  public final int hashCode() {
    // e.g. (1,2,3,4) hashes to ((1*31+2)*31+3)*31+4 = 31810.
    int result = left;
    result = 31 * result + top;
    result = 31 * result + right;
    result = 31 * result + bottom;
    return result;
  }

  @Override
  public final String toString() {
    return StringBuilders.appendAndClose(new StringBuilder("Insets{left=").append(left).append(", top=").append(top)
        .append(", right=").append(right).append(", bottom="), bottom, '}');
  }
}
