/*
 * Declares the tracking contract for a screen: initTracking takes an Analytics instance and a
 * Lifecycle, a Tracking value is read and replaced through the getter and setter, page views are
 * sent with the stored or a given Tracking, and the read and write methods exchange state with a
 * Bundle. A reset method clears tracking state.
 */
package de.syvorix.mobile.base.util;

import android.app.Activity;
import androidx.lifecycle.Lifecycle;
import android.os.Bundle;

import de.syvorix.mobile.base.model.tracking.Tracking;
import de.syvorix.mobile.base.tracking.Analytics;

public interface TrackingView {

    String KEY_TRACKING = "de.syvorix.mobile.base.EXTRA_TRACKING";
    String KEY_IS_ORIENTATION_CHANGE = "de.syvorix.mobile.base.EXTRA_TRACKING_ORIENTATION_CHANGE";

    Companion Companion_2 = Companion.INSTANCE;

    void initTracking(Analytics analytics, Lifecycle lifecycle);

    Tracking getTracking();

    void setTracking(Tracking tracking);

    void trackPageView();

    void trackPageView(Tracking tracking);

    void readTracking(Bundle savedInstanceState);

    void writeTracking(Activity activity, Bundle outState);

    void resetTrackingState();


    /**
     * Repeats both key strings of the interface as separate literals, so a change to one pair must
     * be copied to the other.
     */
    final class Companion {

        public static final String KEY_TRACKING = "de.syvorix.mobile.base.EXTRA_TRACKING";
        public static final String KEY_IS_ORIENTATION_CHANGE = "de.syvorix.mobile.base.EXTRA_TRACKING_ORIENTATION_CHANGE";

        static final Companion INSTANCE = new Companion();

        private Companion() {

        }
    }

}
