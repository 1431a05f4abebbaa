package unnamed;

import de.syvorix.mobile.ui.home.HomeFragment;

/**
 * Shows a failed load as the screen's error state, whose button retries, and hides it again.
 */
public final class ViewStateHelper {
    public final HomeFragment fragment;
    public final ViewStateCallback views;

    public ViewStateHelper(HomeFragment fragment, ViewStateCallback views) {
        this.fragment = fragment;
        this.views = views;
    }

    public final void show(Throwable throwable) {
        ErrorStateViews errorViews = views.invoke();
        ViewStateUtils.showView(errorViews);
        ViewStateUtils.bindThrowableState(errorViews, throwable, new HomeFragmentClickListener(fragment));
    }

    public final void reset() {
        ViewStateUtils.hideView(views.invoke());
    }
}
