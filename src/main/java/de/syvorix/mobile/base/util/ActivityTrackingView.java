/*
 * Activity variant of the lifecycle tracker: it signals activity start and stop to analytics
 * before running the base page-view logic.
 */
package de.syvorix.mobile.base.util;

public final class ActivityTrackingView extends BaseTrackingView {
    @Override
    public void onViewAppeared() {
        getAnalytics().onActivityStart();
        super.onViewAppeared();
    }

    @Override
    public void onViewDisappeared() {
        getAnalytics().onActivityStop();
        super.onViewDisappeared();
    }
}
