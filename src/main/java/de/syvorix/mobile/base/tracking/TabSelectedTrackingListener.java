/*
 * Reports a page view whenever a tab is selected. It takes the adapter of the attached ViewPager,
 * resolves the TrackingView for the selected position and calls trackPageView on it. Reselecting
 * or unselecting a tab reports nothing.
 */
package de.syvorix.mobile.base.tracking;

import com.google.android.material.tabs.TabLayout;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import kotlin.jvm.internal.Intrinsics;

import de.syvorix.mobile.base.util.TrackingView;

public final class TabSelectedTrackingListener implements com.google.android.material.tabs.TabLayout.OnTabSelectedListener {

    private final ViewPager viewPager;

    public TabSelectedTrackingListener(ViewPager viewPager) {
        Intrinsics.checkParameterIsNotNull(viewPager, "viewPager");
        this.viewPager = viewPager;
    }

    public final ViewPager getViewPager() {
        return viewPager;
    }

    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        PagerAdapter adapter = viewPager.getAdapter();
        // The adapter must both extend PagerAdapter and implement TrackablePagerAdapter; any other
        // adapter, or none at all, means no tracking.
        TrackablePagerAdapter trackablePager = adapter instanceof TrackablePagerAdapter ? (TrackablePagerAdapter) adapter : null;
        if (trackablePager != null) {
            // A null tab is passed on as a null position rather than being rejected.
            TrackingView trackingView = trackablePager.getTrackViewForPosition(viewPager, tab != null ? Integer.valueOf(tab.getPosition()) : null);
            if (trackingView != null) {

                trackingView.trackPageView();
            }
        }
    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {
    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {
    }
}
