/*
 * Turns touch drags into rotation of a sphere view. Drag deltas are scaled, turned by the current
 * yaw and added to rotation, with the vertical part clamped to ±45. The result is written as two
 * rotation matrices into the shared state under its lock. a stores the negated angle as that yaw,
 * and single taps become clicks on the state's view.
 */
package unnamed;

import android.content.Context;
import android.graphics.PointF;
import android.opengl.Matrix;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

public final class SphereTouchListener extends GestureDetector.SimpleOnGestureListener implements View.OnTouchListener, lz6.a {
   public final float sensitivity;
   public final fi9.a state;
   public final GestureDetector gestureDetector;
   public final PointF lastTouch;
   public final PointF rotation;
   public volatile float yaw;

   public SphereTouchListener(Context context, fi9.a state) {
      this.lastTouch = new PointF();
      this.rotation = new PointF();
      this.state = state;
      // Pixel deltas are divided by this, so a 50-pixel drag changes the accumulated angle by 2.
      this.sensitivity = 25.0F;
      this.gestureDetector = new GestureDetector(context, this);
      this.yaw = (float)Math.PI;
   }

   @Override
   public final void a(float angle, float[] matrix) {
      this.yaw = -angle;
   }

   @Override
   public final boolean onDown(MotionEvent e) {
      this.lastTouch.set(e.getX(), e.getY());
      // Returning true lets the gesture detector go on to deliver the scroll events.
      return true;
   }

   @Override
   public final boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
      float dx = (e2.getX() - this.lastTouch.x) / this.sensitivity;
      float dy = (e2.getY() - this.lastTouch.y) / this.sensitivity;
      this.lastTouch.set(e2.getX(), e2.getY());
      double currentYaw = this.yaw;
      float cosY = (float)Math.cos(currentYaw);
      float sinY = (float)Math.sin(currentYaw);
      PointF rotation = this.rotation;
      rotation.x -= dx * cosY - dy * sinY;
      // Example: rotation.y at 44 plus a 3-unit step gives 45.
      rotation.y = Math.max(-45.0F, Math.min(45.0F, rotation.y + (sinY * dx + cosY * dy)));
      fi9.a renderer = this.state;
      // Holding the state's lock keeps g, e and f from one update together for code that locks the
      // same object.
      synchronized(renderer) {
         renderer.g = rotation.y;
         float pitch = renderer.g;
         Matrix.setRotateM(renderer.e, 0, -pitch, (float)Math.cos((double)renderer.h), (float)Math.sin((double)renderer.h), 0.0F);
         Matrix.setRotateM(renderer.f, 0, -rotation.x, 0.0F, 1.0F, 0.0F);
      }

      return true;
   }

   @Override
   public final boolean onSingleTapUp(MotionEvent e) {
      return this.state.view.performClick();
   }

   @Override
   public final boolean onTouch(View v, MotionEvent event) {
      return this.gestureDetector.onTouchEvent(event);
   }
}
