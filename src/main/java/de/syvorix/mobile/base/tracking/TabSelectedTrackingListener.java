package de.syvorix.mobile.base.tracking;

import android.support.design.widget.TabLayout;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;

import b.d.b.j;

import de.syvorix.mobile.base.util.TrackingView;

/**
 * Sends a page view for the newly selected tab. Reselecting or unselecting a tab tracks nothing.
 */
public final class TabSelectedTrackingListener implements android.support.design.widget.TabLayout.b_2 {

    private final ViewPager viewPager;

    public TabSelectedTrackingListener(ViewPager viewPager) {
        j.b(viewPager, "viewPager");
        this.viewPager = viewPager;
    }

    public final ViewPager getViewPager() {
        return viewPager;
    }

    @Override
    public void onTabSelected(TabLayout.e_2 tab) {
        PagerAdapter adapter = viewPager.getAdapter();
        // An adapter that does not implement TrackablePagerAdapter means nothing is tracked.
        TrackablePagerAdapter trackablePager = adapter instanceof TrackablePagerAdapter ? (TrackablePagerAdapter) adapter : null;
        if (trackablePager != null) {
            // A null tab passes a null position through to the adapter.
            TrackingView trackingView = trackablePager.getTrackViewForPosition(viewPager, tab != null ? Integer.valueOf(tab.c()) : null);
            if (trackingView != null) {

                trackingView.trackPageView();
            }
        }
    }

    @Override
    public void onTabReselected(TabLayout.e_2 tab) {
    }

    @Override
    public void onTabUnselected(TabLayout.e_2 tab) {
    }
}
