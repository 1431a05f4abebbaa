/*
 * Pads a view by the system window insets on the sides named in gravities. Each side is set to its
 * inset plus the matching value from paddings, not added to the current padding, so repeated inset
 * passes do not pile up. Sides that are not listed keep their padding, and the insets are returned
 * as they came in.
 */
package unnamed;

import android.view.View;
import android.view.WindowInsets;

final public class WindowInsetsPaddingListener implements View.OnApplyWindowInsetsListener {

	public final int[] gravities;
	public final InitialPadding paddings;

	public WindowInsetsPaddingListener(int[] gravities, InitialPadding paddings) {
		this.gravities = gravities;
		this.paddings = paddings;
	}

	@Override
	public final WindowInsets onApplyWindowInsets(final View v, final WindowInsets insets) {
		int count = this.gravities.length;

		for (int index = 0; index < count; ++index) {
			final int gravity = this.gravities[index];
			InitialPadding params = this.paddings;
			int newPadding;
			int startPadding;
			// 3 and 8388611 are left/start, 5 and 8388613 right/end, 48 top, 80 bottom
			applied: {
				endSide: {
					startSide: {
						// Start-side values break past the switch into the left-padding code and
						// end-side values into the right-padding code. Top, bottom and unknown
						// values leave the whole block directly. With a stored top of 16 and a top
						// inset of 24, the top padding becomes 40.
						switch (gravity) {
							case 3:
								break startSide;
							case 5:
								break endSide;
							case 48:
								startPadding = params.top;
								newPadding = insets.getSystemWindowInsetTop() + startPadding;
								v.setPadding(v.getPaddingLeft(), newPadding, v.getPaddingRight(), v.getPaddingBottom());
								break applied;
							case 80:
								startPadding = params.bottom;
								newPadding = insets.getSystemWindowInsetBottom() + startPadding;
								v.setPadding(v.getPaddingLeft(), v.getPaddingTop(), v.getPaddingRight(), newPadding);
								break applied;
							case 8388611:
								break startSide;
							case 8388613:
								break endSide;
							default:
								break applied;
						}
					}

					startPadding = params.left;
					newPadding = insets.getSystemWindowInsetLeft() + startPadding;
					v.setPadding(newPadding, v.getPaddingTop(), v.getPaddingRight(), v.getPaddingBottom());
					break applied;
				}

				startPadding = params.right;
				newPadding = insets.getSystemWindowInsetRight() + startPadding;
				v.setPadding(v.getPaddingLeft(), v.getPaddingTop(), newPadding, v.getPaddingBottom());
			}
		}

		return insets;
	}
}
