/*
 * Tracking for fragments inside a pager, with page-view reports gated on the fragment's
 * user-visible hint so that off-screen pages do not report. trackPageView only stores the tracking
 * for an invisible page. onViewAppeared runs the base start logic only when the page is visible.
 * Both read the fragment, so initTracking must run first.
 */
package de.syvorix.mobile.base.util;

import androidx.lifecycle.Lifecycle;
import androidx.fragment.app.Fragment;

import kotlin.jvm.internal.Intrinsics;

import de.syvorix.mobile.base.model.tracking.Tracking;
import de.syvorix.mobile.base.tracking.Analytics;

public final class PagerFragmentView extends BaseTrackingView implements PagerTrackingView {
    private Fragment fragment;

    public void trackPageView(Tracking tracking) {
        Intrinsics.checkParameterIsNotNull(tracking, "tracking");
        Fragment currentFragment = this.fragment;
        if (currentFragment == null) {
            Intrinsics.throwUninitializedPropertyAccessException("fragment");
        }

        if (currentFragment.getUserVisibleHint()) {
            super.trackPageView(tracking);
        } else {
            // Kept so the base onViewAppeared can report it the next time the fragment starts
            // while visible.
            this.setTracking(tracking);
        }

    }

    public void initTracking(Analytics providedAnalytics, Fragment fragment) {
        Intrinsics.checkParameterIsNotNull(providedAnalytics, "providedAnalytics");
        Intrinsics.checkParameterIsNotNull(fragment, "fragment");
        Lifecycle lifecycle = fragment.getLifecycle();
        Intrinsics.checkExpressionValueIsNotNull(lifecycle, "fragment.lifecycle");
        super.initTracking(providedAnalytics, lifecycle);
        this.fragment = fragment;
    }

    @Override
    public void onViewAppeared() {
        Fragment currentFragment = this.fragment;
        if (currentFragment == null) {
            Intrinsics.throwUninitializedPropertyAccessException("fragment");
        }

        if (currentFragment.getUserVisibleHint()) {
            super.onViewAppeared();
        }

    }
}
