/*
 * View group whose dispatchDraw and dispatchGetDisplayList are both empty, so it does not pass
 * drawing on to its children.
 */
package unnamed;

import android.content.Context;
import android.graphics.Canvas;

public final class NoOpDrawView extends GatedViewGroup {
   @Override
   public final void dispatchDraw(Canvas canvas) {
   }

   @Override
   public final void dispatchGetDisplayList() {
   }

   public NoOpDrawView(Context context) {
      super(context);
   }
}
