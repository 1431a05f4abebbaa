/*
 * Sets an outline's path from the given shape when that shape is a PathShape. For any other shape
 * it logs a warning and leaves the outline unchanged.
 */
package unnamed;

import android.graphics.Outline;

public final class OutlineClipper {
   public static final OutlineClipper INSTANCE = new OutlineClipper();

   public final void applyClipPath(Outline outline, ClipShape shape) {
      if(shape instanceof PathShape) {
         outline.setPath(((PathShape)shape).path);
      } else {
         Diagnostics.warn("Unable to obtain android.graphics.Path");
      }

   }
}
