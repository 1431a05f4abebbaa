/*
 * Corner size that ignores the bounds and always returns the size given at construction. Two
 * instances are equal when their sizes compare equal with ==, and the hash is computed from the
 * boxed float.
 */
package unnamed;

import android.graphics.RectF;

import java.util.Arrays;

public final class FixedCornerSize implements dt1 {
  public final float size;

  public FixedCornerSize(float size) {
    this.size = size;
  }

  @Override
  public final float a(RectF bounds) {
    return size;
  }

  @Override
  public final boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (!(o instanceof FixedCornerSize)) {
      return false;
    }
    FixedCornerSize that = (FixedCornerSize) o;
    return size == that.size;
  }

  @Override
  public final int hashCode() {
    return Arrays.hashCode(new Object[] {size});
  }
}
