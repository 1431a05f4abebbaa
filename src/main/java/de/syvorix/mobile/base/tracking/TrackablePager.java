/*
 * Finds the fragment behind a pager position using the tag FragmentPagerAdapter gives its
 * fragments, and returns it only if it implements TrackingView.
 */
package de.syvorix.mobile.base.tracking;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;

import kotlin.jvm.internal.Intrinsics;

import de.syvorix.mobile.base.util.TrackingView;

public final class TrackablePager implements TrackablePagerAdapter {
    private final FragmentManager fragmentManager;

    public TrackablePager(FragmentManager fragmentManager) {
        Intrinsics.checkParameterIsNotNull(fragmentManager, "fragmentManager");
        this.fragmentManager = fragmentManager;
    }

    public final FragmentManager getFragmentManager() {
        return fragmentManager;
    }

    @Override
    public TrackingView getTrackViewForPosition(ViewPager viewPager, Integer position) {
        Fragment fragment = fragmentManager.findFragmentByTag(makeFragmentName(viewPager != null ? Integer.valueOf(viewPager.getId()) : null, position));
        // Returns null when no fragment has that tag or the fragment does not implement
        // TrackingView.
        TrackingView trackingView = fragment instanceof TrackingView ? (TrackingView) fragment : null;

        return trackingView;
    }

    private final String makeFragmentName(Integer viewId, Integer position) {
        // For example, pager id 42 at position 1 gives android:switcher:42:1; a null id or
        // position appears as the text null.
        return "android:switcher:" + viewId + ":" + position;
    }
}
