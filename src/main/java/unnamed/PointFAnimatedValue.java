/*
 * Animates a point by driving two float animations, one per coordinate, from the same progress and
 * copying their values into one reused PointF. getValue and getValueInternal both return that same
 * instance, so callers see it change in place.
 */
package unnamed;

import android.graphics.PointF;

import java.util.Collections;

public final class PointFAnimatedValue extends KeyframeAnimation {
  public final PointF point = new PointF();

  public final FloatKeyframeAnimation xAnimation;

  public final FloatKeyframeAnimation yAnimation;

  @Override
  public final Object getValue() {
    return this.point;
  }

  @Override
  public final Object getValueInternal(Keyframe keyframe, float keyframeProgress) {
    return this.point;
  }

  @Override
  public final void setProgress(float progress) {
    KeyframeAnimation xAnimation = this.xAnimation;
    xAnimation.setProgress(progress);
    KeyframeAnimation yAnimation = this.yAnimation;
    yAnimation.setProgress(progress);
    this.point.set((Float) xAnimation.getValue(), (Float) yAnimation.getValue());
    int i = 0;
    // Listeners are notified only after both coordinates have been written.
    for (; i < this.listeners.size(); i++) {
      ((KeyframeAnimation.Listener)this.listeners.get(i)).onValueChanged();
    }
  }

  public PointFAnimatedValue(FloatKeyframeAnimation xAnimation, FloatKeyframeAnimation yAnimation) {
    super(Collections.EMPTY_LIST);
    this.xAnimation = xAnimation;
    this.yAnimation = yAnimation;
    // Runs once in the constructor so the point matches the inherited progress before anyone reads
    // it.
    this.setProgress(this.progress);
  }
}
