/*
 * Scales a View stored in b so that it grows up from its bottom edge while keeping its children
 * undistorted. Two dimension resources give, in pixels, how far the view is shrunk in width and
 * height at the start. applyAnimationFraction turns those into scale factors for one frame, using
 * the interpolator in a and the current view size. createAnimator builds a set that animates the
 * view's X and Y scale, and each direct child's Y scale, back to 1.
 */
package unnamed;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.res.Resources;
import android.view.View;
import android.view.ViewGroup;

public final class ScaleInAnimator extends lm5<View> {

	/**
	 * Pixel amounts, divided by the view's size on each frame to get the scale reduction: 20 px on
	 * a 200 px wide view is 0.1.
	 */
	public final float scaleXStart;
	public final float scaleYStart;

	public ScaleInAnimator(View m) {
		super(m);
		Resources resources = m.getResources();
		scaleXStart = resources.getDimension(R.dimen.scale_in_animation_x);
		scaleYStart = resources.getDimension(R.dimen.scale_in_animation_y);
	}

	public final AnimatorSet createAnimator() {
		AnimatorSet set = new AnimatorSet();
		View m = (View) this.b;
		set.playTogether(
				ObjectAnimator.ofFloat(m, View.SCALE_X, 1f),
				ObjectAnimator.ofFloat(m, View.SCALE_Y, 1f)
			);
		// Children also get their Y scale returned to 1, undoing the compensation that
		// applyAnimationFraction applies to them.
		if (m instanceof ViewGroup) {
			ViewGroup group = (ViewGroup) m;
			for (int i = 0; i < group.getChildCount(); i++) {
				View view = group.getChildAt(i);
				set.playTogether(ObjectAnimator.ofFloat(view, View.SCALE_Y, 1f));
			}
		}
		set.setInterpolator(new j83());
		return set;
	}

	public final void applyAnimationFraction(float fraction) {
		fraction = this.a.getInterpolation(fraction);
		View m = (View) this.b;

		float vw = m.getWidth();
		float vh = m.getHeight();
		// Before layout the size is zero, and dividing by it would give an infinite or undefined
		// scale, so the frame is skipped.
		if (vw <= 0 || vh <= 0) {
			return;
		}
		float px = scaleXStart / vw;
		float py = scaleYStart / vh;

		float sx = ap.a(0, px, fraction);
		float sy = ap.a(0, py, fraction);

		// Turns the reduction into a scale factor: a reduction of 0.1 becomes a scale of 0.9.
		sx = 1 - sx;
		sy = 1 - sy;

		m.setScaleX(sx);
		// Scale up from the bottom
		m.setPivotY(vh);
		m.setScaleY(sy);

		if (m instanceof ViewGroup) {
			ViewGroup group = (ViewGroup) m;
			for (int i = 0; i < group.getChildCount(); i++) {
				View view = group.getChildAt(i);
				// Places each child's pivot at the parent's top edge in child coordinates.
				view.setPivotY(-view.getTop());
				// Parent Y scale sy times child scale sx/sy gives an effective vertical scale of
				// sx, equal to the horizontal one, so children keep their proportions; sy of zero
				// falls back to 1.
				view.setScaleY((sy == 0) ? 1 : (sx / sy));
			}
		}
	}

}
