/*
 * Bridges a vector of rectangles to the node view's system gesture exclusion rects. currentRects
 * reads the view's current list into a fresh vector, and dispatchRects writes a vector back as a
 * list.
 */
package unnamed;

import android.graphics.Rect;

import java.util.List;

public final class GestureExclusionView extends InsetsRectHandler {
   @Override
   public final MutableVector<Rect> currentRects() {
      // Starts from a 16-slot backing array and appends the view's rects after any entries already
      // present.
      MutableVector<Rect> rects = new MutableVector<>(new Rect[16]);
      List<Rect> systemGestureExclusionRects = NodeViews.viewOf(this).getSystemGestureExclusionRects();
      rects.addAll(rects.size, systemGestureExclusionRects);
      return rects;
   }

   @Override
   public final void dispatchRects(MutableVector<Rect> rects) {
      NodeViews.viewOf(this).setSystemGestureExclusionRects(rects.asList());
   }

   public GestureExclusionView() {
      this(failConstruction());
   }

   /**
    * Ignores its argument and does no work of its own.
    */
   public GestureExclusionView(int flag) {
   }

   // The no-argument constructor always fails before the superclass is initialized.
   private static int failConstruction() {
      throw new NullPointerException();
   }
}
