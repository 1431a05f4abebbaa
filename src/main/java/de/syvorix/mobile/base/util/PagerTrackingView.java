/*
 * Tracking contract for paged fragments, initialised from a fragment rather than from a bare
 * lifecycle.
 */
package de.syvorix.mobile.base.util;

import androidx.fragment.app.Fragment;

import de.syvorix.mobile.base.tracking.Analytics;

public interface PagerTrackingView extends TrackingView {
    void initTracking(Analytics providedAnalytics, Fragment fragment);
}
