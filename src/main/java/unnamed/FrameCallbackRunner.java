/*
 * Adapts a Runnable to a Choreographer frame callback, running it when the frame arrives and
 * ignoring the frame time.
 */
package unnamed;

import android.view.Choreographer;

public final class FrameCallbackRunner implements Choreographer.FrameCallback {
   public final Runnable runnable;

   public FrameCallbackRunner(Runnable runnable) {
      this.runnable = runnable;
   }

   @Override
   public final void doFrame(long frameTimeNanos) {
      this.runnable.run();
   }
}
