package de.syvorix.mobile.base.tracking;

import android.support.v4.view.ViewPager;

import de.syvorix.mobile.base.util.TrackingView;

/**
 * Position may be null. Implementations return null when there is no trackable view.
 */
public interface TrackablePagerAdapter {
    TrackingView getTrackViewForPosition(ViewPager pager, Integer position);
}
