package unnamed;

import de.syvorix.mobile.ui.home.HomeFragment;

import kotlin.jvm.functions.Function0;

/**
 * The error state views of the fragment's current view.
 */
public final class ViewStateCallback implements Function0<ErrorStateViews> {
    public final HomeFragment fragment;

    public ViewStateCallback(HomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final ErrorStateViews invoke() {
        return fragment.getBinding().errorView;
    }
}
