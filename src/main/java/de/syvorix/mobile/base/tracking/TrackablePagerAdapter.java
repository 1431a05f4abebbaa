/*
 * Contract for resolving the TrackingView shown at a pager position, which may be null.
 */
package de.syvorix.mobile.base.tracking;

import androidx.viewpager.widget.ViewPager;

import de.syvorix.mobile.base.util.TrackingView;

public interface TrackablePagerAdapter {
    TrackingView getTrackViewForPosition(ViewPager pager, Integer position);
}
