/*
 * Lifecycle observer that reports a page view to Analytics at most once per started period of a
 * screen. initTracking must run first: it stores analytics and lifecycle, registers the observer
 * and marks a report pending. trackPageView reports at once when the lifecycle is at least STARTED
 * and a report is pending; otherwise it only stores the tracking, so that ON_START can report it,
 * and ON_STOP re-arms the pending flag. writeTracking and readTracking carry the tracking and a
 * configuration-change flag through saved instance state, so a recreated screen does not count as
 * a new view.
 */
package de.syvorix.mobile.base.util;

import android.app.Activity;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;
import android.os.Bundle;

import kotlin.jvm.internal.Intrinsics;

import de.syvorix.mobile.base.model.tracking.Tracking;
import de.syvorix.mobile.base.tracking.Analytics;

import java.io.Serializable;

public class BaseTrackingView implements LifecycleObserver, TrackingView {
    private Tracking tracking;
    public Analytics analytics;
    /**
     * Starts true so the first call after the screen starts reports; cleared when a report is made
     * or suppressed.
     */
    private boolean isTrackingPending = true;
    /**
     * Once restored as true, every report through trackPageView(Tracking) is skipped until
     * resetTrackingState clears it.
     */
    private boolean isTrackingAfterOrientationChange;
    private Lifecycle lifecycle;

    public Tracking getTracking() {
        return this.tracking;
    }

    public void setTracking(Tracking value) {
        this.tracking = value;
    }

    public final Analytics getAnalytics() {
        Analytics analytics = this.analytics;
        if (analytics == null) {
            Intrinsics.throwUninitializedPropertyAccessException("analytics");
        }
        return analytics;
    }

    public final void setAnalytics(Analytics value) {
        Intrinsics.checkParameterIsNotNull(value, "<set-?>");
        this.analytics = value;
    }

    /**
     * Reports the stored tracking directly, bypassing the lifecycle and pending checks; the stored
     * tracking may be null here.
     */
    public void trackPageView() {
        Analytics analytics = this.analytics;
        if (analytics == null) {
            Intrinsics.throwUninitializedPropertyAccessException("analytics");
        }
        analytics.trackPageView(getTracking());
    }

    public void trackPageView(Tracking tracking) {
        Intrinsics.checkParameterIsNotNull(tracking, "tracking");
        setTracking(tracking);
        Lifecycle currentLifecycle = this.lifecycle;
        if (currentLifecycle == null) {
            Intrinsics.throwUninitializedPropertyAccessException("lifecycle");
        }
        // Example: started and pending clears pending, then reports unless the screen was restored
        // after a configuration change; started but not pending reports nothing and leaves pending
        // false, so a repeat call in the same started period is dropped.
        if (currentLifecycle.getCurrentState().isAtLeast(Lifecycle.State.STARTED) && this.isTrackingPending) {
            this.isTrackingPending = false;
            if (!this.isTrackingAfterOrientationChange) {
                Analytics analytics = this.analytics;
                if (analytics == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("analytics");
                }
                analytics.trackPageView(tracking);
                return;
            }
            return;
        }
        // Before ON_START the tracking has only been stored above; setting pending lets
        // onViewAppeared report it on start.
        if (!currentLifecycle.getCurrentState().isAtLeast(Lifecycle.State.STARTED)) {
            this.isTrackingPending = true;
        }
    }

    public void resetTrackingState() {
        setTracking(null);
        this.isTrackingAfterOrientationChange = false;
    }

    public void writeTracking(Activity activity, Bundle outState) {
        Intrinsics.checkParameterIsNotNull(activity, "activity");
        if (outState != null) {
            // isChangingConfigurations is true while the activity is being recreated, for example
            // on rotation, and false when it is finishing or going to the background.
            outState.putBoolean("de.syvorix.mobile.base.EXTRA_TRACKING_ORIENTATION_CHANGE", activity.isChangingConfigurations());
        }
        if (outState != null) {
            outState.putSerializable("de.syvorix.mobile.base.EXTRA_TRACKING", getTracking());
        }
    }

    public void readTracking(Bundle savedInstanceState) {
        this.isTrackingAfterOrientationChange = savedInstanceState != null ? savedInstanceState.getBoolean("de.syvorix.mobile.base.EXTRA_TRACKING_ORIENTATION_CHANGE") : false;
        // A missing bundle, or a value that is not a Tracking, yields null tracking.
        Serializable serializable = savedInstanceState != null ? savedInstanceState.getSerializable("de.syvorix.mobile.base.EXTRA_TRACKING") : null;
        setTracking(!(serializable instanceof Tracking) ? null : (Tracking) serializable);
    }

    public void initTracking(Analytics providedAnalytics, Lifecycle lifecycle) {
        Intrinsics.checkParameterIsNotNull(providedAnalytics, "providedAnalytics");
        Intrinsics.checkParameterIsNotNull(lifecycle, "lifecycle");
        this.analytics = providedAnalytics;
        this.lifecycle = lifecycle;
        Lifecycle currentLifecycle = this.lifecycle;
        if (currentLifecycle == null) {
            Intrinsics.throwUninitializedPropertyAccessException("lifecycle");
        }
        currentLifecycle.addObserver(this);
        // Re-armed so the first start after initialisation reports.
        this.isTrackingPending = true;
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    public void onViewAppeared() {
        // Example: on ON_START with pending true and a stored tracking, trackPageView reports and
        // clears pending; with no stored tracking, pending stays true for a later trackPageView
        // call. If pending was false, it is re-armed.
        if (this.isTrackingPending) {
            Tracking tracking = getTracking();
            if (tracking != null) {
                trackPageView(tracking);
                return;
            }
            return;
        }
        this.isTrackingPending = true;
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    public void onViewDisappeared() {
        this.isTrackingPending = true;
    }
}
