package unnamed;

import android.view.View;

/**
 * Holds two views in final fields set by the constructor.
 */
public final class ViewPair2 implements d2b {
	public final View first;
	public final View second;

	public ViewPair2(View view, View view2) {
		this.first = view;
		this.second = view2;
	}
}
