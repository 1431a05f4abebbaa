/*
 * Wraps a drawable with left, top, right and bottom insets. It reports -1 for both minimum sizes
 * and answers false to padding queries, so layout does not see the insets as padding.
 */
package unnamed;

import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.InsetDrawable;

// Inset drawable that reports no minimum size and no padding.
public final class MinSizeInsetDrawable extends InsetDrawable {
  public MinSizeInsetDrawable(Drawable del, int l, int t, int r, int b) {
    super(del, l, t, r, b);
  }

  @Override
  public final int getMinimumWidth() {
    return -1;
  }

  @Override
  public final int getMinimumHeight() {
    return -1;
  }

  @Override
  public final boolean getPadding(Rect padding) {
    return false;
  }
}
