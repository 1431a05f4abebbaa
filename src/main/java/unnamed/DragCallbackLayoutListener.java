/*
 * Sets the fragment's drag callback on the app bar's behavior during a layout pass, when the
 * CoordinatorLayout has given the AppBarLayout its behavior. The listener removes itself on its
 * first call, so the callback is set only once.
 */
package unnamed;

import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.appbar.AppBarLayout;

import de.syvorix.mobile.ui.mynews.MyNewsFragment;

/** Once the app bar is laid out and has its behavior, hands the behavior the fragment's drag callback. */
public final class DragCallbackLayoutListener implements View.OnLayoutChangeListener {
    public final FragmentMyNewsBinding binding;
    public final MyNewsFragment fragment;

    public DragCallbackLayoutListener(FragmentMyNewsBinding binding, MyNewsFragment fragment) {
        this.binding = binding;
        this.fragment = fragment;
    }

    @Override
    public final void onLayoutChange(View view, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
        // Removing itself first makes this a one-shot listener, so later layout changes do not set
        // the callback again.
        view.removeOnLayoutChangeListener(this);
        // The app bar must sit in a CoordinatorLayout and carry an AppBarLayout.Behavior for both
        // casts to hold.
        CoordinatorLayout.Behavior behavior = ((CoordinatorLayout.LayoutParams) binding.appBar.getLayoutParams()).getBehavior();
        ((AppBarLayout.Behavior) behavior).setDragCallback(fragment.dragCallback);
    }
}
