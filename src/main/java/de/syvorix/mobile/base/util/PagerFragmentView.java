package de.syvorix.mobile.base.util;

import android.arch.lifecycle.c_2;
import android.support.v4.app.Fragment;

import b.d.b.j;

import de.syvorix.mobile.base.model.tracking.Tracking;
import de.syvorix.mobile.base.tracking.Analytics;

public final class PagerFragmentView extends BaseTrackingView implements PagerTrackingView {
    private Fragment fragment;

    public void trackPageView(Tracking tracking) {
        j.b(tracking, "tracking");
        Fragment currentFragment = this.fragment;
        if (currentFragment == null) {
            j.b("fragment");
        }

        // Hidden pager pages only store the tracking; onViewAppeared sends it once the fragment is
        // the visible page.
        if (currentFragment.getUserVisibleHint()) {
            super.trackPageView(tracking);
        } else {
            this.setTracking(tracking);
        }

    }

    public void initTracking(Analytics providedAnalytics, Fragment fragment) {
        j.b(providedAnalytics, "providedAnalytics");
        j.b(fragment, "fragment");
        c_2 lifecycle = fragment.getLifecycle();
        j.a(lifecycle, "fragment.lifecycle");
        super.initTracking(providedAnalytics, lifecycle);
        this.fragment = fragment;
    }

    @Override
    public void onViewAppeared() {
        Fragment currentFragment = this.fragment;
        if (currentFragment == null) {
            j.b("fragment");
        }

        // Starts of off-screen pager pages are ignored, so neighbouring pages kept alive send no
        // page views.
        if (currentFragment.getUserVisibleHint()) {
            super.onViewAppeared();
        }

    }
}
