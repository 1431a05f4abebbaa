/*
 * Sends a "page.display" analytics event and a pixel request for the current page at most once per
 * visible period, and records how far each page is scrolled. The lifecycle callbacks drive this:
 * onCreate restores state and starts collecting the app config, onResume replays the stored
 * tracking through track, and onStop re-arms trackingPending and records whether the host is
 * changing configuration. That flag goes into the saved state bundle. After a rotation, the
 * recreated tracker's first pending track call therefore only clears the flags instead of sending
 * again. track can also be called directly, and its data is kept for later resumes.
 */
package de.syvorix.mobile.tracking

import analytics.Event
import analytics.Property

import android.content.Context
import android.content.res.Configuration
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.util.TypedValue

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.savedstate.SavedStateRegistry

import de.syvorix.common.model.remote.PushExtras
import de.syvorix.common.model.remote.Tracking
import de.syvorix.mobile.App
import de.syvorix.mobile.R

import di.AppComponentImpl

import java.util.Collections

import kotlin.math.floor

import kotlinx.coroutines.CoroutineName
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.consumeAsFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.plus

import logging.Logger

import pageview.DisplayInfo
import pageview.PageDisplayTask
import pageview.TrackingConfigCollector

import pixel.PixelTracker
import pixel.PixelUrlResolver

import repository.Repository

import search.SearchMetadata

/**
 * Sends a page view once the bound lifecycle is started and keeps its tracking state across
 * configuration changes via the saved state registry.
 */
open class PageViewTrackerImpl : PageViewTracker, SavedStateRegistry.SavedStateProvider, DefaultLifecycleObserver {

    /**
     * Resolved from the application component on first access, so constructing the tracker does
     * not touch the dependency graph.
     */
    private val repositoryLazy: Lazy<Repository> = lazy {
        (App.applicationComponent as AppComponentImpl).repositoryProvider.get()
    }
    /**
     * Shared page tracker. track and onScroll write their results into it and into its event and
     * pixel trackers.
     */
    private val trackerLazy: Lazy<PageTracker> = lazy {
        (App.applicationComponent as AppComponentImpl).pageTracker()
    }

    private val activityProvider: ActivityProvider
    /**
     * Replaced in onCreate because onDestroy cancels it. A fragment's view lifecycle can be
     * created again after being destroyed, and a cancelled scope would not launch the new
     * collector.
     */
    private var coroutineScope: CoroutineScope = MainScope() + CoroutineName("PageViewTrackerImpl")
    /**
     * For a fragment this is the fragment's own lifecycle, while the callbacks come from its view
     * lifecycle, so track, markTrackingPending and resetScrollPosition test the fragment's state.
     */
    private lateinit var lifecycle: Lifecycle

    private lateinit var savedStateRegistry: SavedStateRegistry

    var tracking: Tracking? = null
    var searchMetadata: SearchMetadata? = null
    /**
     * Set in onStop from isChangingConfigurations. It is cleared by the next track call that finds
     * a page view pending, and while it is true that call sends nothing.
     */
    var isOrientationChange: Boolean = false
    /**
     * Starts true, so the first track call in a started lifecycle sends. Every onStop sets it
     * again.
     */
    var trackingPending: Boolean = true

    /**
     * Binds the tracker to the fragment's lifecycle and to the lifecycle of each of its views.
     */
    constructor(fragment: Fragment) {
        activityProvider = ActivityProvider.FragmentActivityProvider(fragment)

        val observableLifecycle = fragment.lifecycle
        val observableSavedStateRegistry = fragment.savedStateRegistry

        lifecycle = observableLifecycle
        savedStateRegistry = observableSavedStateRegistry

        // The fixed key lets onCreate fetch the same bundle after recreation. Registering a second
        // provider under this key in the same registry throws.
        observableSavedStateRegistry.registerSavedStateProvider("PageViewTrackerImpl_Provider", this)

        // Each new view lifecycle owner gets this observer, so the callbacks run once per view
        // creation rather than once per fragment.
        fragment.viewLifecycleOwnerLiveData.observe(fragment) { owner ->
            owner.lifecycle.addObserver(this)
        }
    }

    /**
     * Binds the tracker to the activity's lifecycle.
     */
    constructor(activity: AppCompatActivity) {
        activityProvider = ActivityProvider.ActivityHostProvider(activity)

        val observableLifecycle = activity.lifecycle
        val observableSavedStateRegistry = activity.savedStateRegistry

        lifecycle = observableLifecycle
        savedStateRegistry = observableSavedStateRegistry

        observableSavedStateRegistry.registerSavedStateProvider("PageViewTrackerImpl_Provider", this)
        observableLifecycle.addObserver(this)
    }

    final override fun onCreate(owner: LifecycleOwner) {
        super.onCreate(owner)
        // consumeRestoredStateForKey hands out the bundle only once and returns null on first
        // creation, in which case restoreState keeps the defaults.
        val bundle = savedStateRegistry.consumeRestoredStateForKey("PageViewTrackerImpl_Provider")
        restoreState(bundle)
        coroutineScope = MainScope() + CoroutineName("PageViewTrackerImpl")
        coroutineScope.launch {
            // Collection runs until onDestroy cancels the scope.
            repositoryLazy.value.appConfig.subscribe()
                .consumeAsFlow()
                .collect(TrackingConfigCollector(this@PageViewTrackerImpl))
        }
    }

    final override fun onStart(owner: LifecycleOwner) {
        super.onStart(owner)
    }

    final override fun onResume(owner: LifecycleOwner) {
        super.onResume(owner)
        // Scroll depths from an earlier visit are cleared before the page view is replayed.
        resetScrollPosition()

        // Replays the last tracking on each resume. track sends only if onStop re-armed
        // trackingPending, so resuming after a pause without a stop sends nothing.
        tracking?.let {
            track(it, searchMetadata)
        }
    }

    final override fun onPause(owner: LifecycleOwner) {
        super.onPause(owner)
    }

    final override fun onStop(owner: LifecycleOwner) {
        trackingPending = true
        // A missing activity counts as no configuration change.
        isOrientationChange = activityProvider.activity()?.isChangingConfigurations ?: false
        super.onStop(owner)
    }

    final override fun onDestroy(owner: LifecycleOwner) {
        coroutineScope.cancel()
        super.onDestroy(owner)
    }

    /**
     * The isOrientationChange value set in onStop is what a recreated instance reads back in
     * restoreState.
     */
    final override fun saveState(): Bundle {
        val bundle = Bundle()
        writeState(bundle, isOrientationChange)
        return bundle
    }

    final override fun onScroll(position: PageTracker.ScrollPosition) {
        val tracker = trackerLazy.value
        val eventTracker = tracker.eventTracker
        if (eventTracker != null) {
            // Scroll depth in percent, shifted by 2 and floored to a multiple of 5
            val scrollDepth: Int = (floor(
                (position.scrollY * 100.0 / (position.contentHeight - position.viewportHeight) + 2) / 5.0
            ) * 5.0).toInt()

            // Stored per page name and overwrites the previous depth; pages without a name share a
            // single entry.
            eventTracker.analyticsData?.page?.let { page ->
                eventTracker.scrollDepths[page.name ?: ""] = scrollDepth
            }
        }
        ScrollTrackingTask(tracker, position)
    }

    /**
     * Allows the next [track] call to send a page view unless the lifecycle is already resumed.
     */
    open fun markTrackingPending() {
        // While resumed the flag is left unchanged; onStop re-arms it when the page stops.
        if (!lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED)) {
            trackingPending = true
        }
    }

    open fun restoreState(bundle: Bundle?) {
        // A null bundle leaves all fields unchanged.
        if (bundle != null) {
            isOrientationChange = bundle.getBoolean(KEY_IS_ORIENTATION_CHANGE)
            // From API 33 the typed getter is used. On older versions, a stored value of another
            // type becomes null through the safe cast.
            tracking = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                bundle.getParcelable(KEY_TRACKING, Tracking::class.java)
            } else {
                @Suppress("DEPRECATION")
                bundle.getParcelable<Parcelable>(KEY_TRACKING) as? Tracking
            }
            trackingPending = bundle.getBoolean(KEY_IS_TRACKING_PENDING)
            searchMetadata = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                bundle.getParcelable(KEY_SEARCH_METADATA, SearchMetadata::class.java)
            } else {
                @Suppress("DEPRECATION")
                bundle.getParcelable<Parcelable>(KEY_SEARCH_METADATA) as? SearchMetadata
            }
        }
    }

    fun resetScrollPosition() {
        // Scroll depths are cleared only while the lifecycle is at least started; earlier calls do
        // nothing.
        if (lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED) ||
            lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED)
        ) {
            trackerLazy.value.eventTracker?.also {
                Logger.debug("resetPageScrollPosition() called")
                it.scrollDepths.clear()
            }
        }
    }

    /**
     * Returns the flags and tracking to their initial values, so the next track call in a started
     * lifecycle sends. searchMetadata is kept.
     */
    fun reset() {
        tracking = null
        isOrientationChange = false
        trackingPending = true
        resetScrollPosition()
    }

    /**
     * The orientation flag is passed in rather than read from the field, so the caller decides
     * what a restored instance sees.
     */
    open fun writeState(bundle: Bundle, isOrientationChange: Boolean) {
        bundle.putBoolean(KEY_IS_ORIENTATION_CHANGE, isOrientationChange)
        bundle.putParcelable(KEY_TRACKING, tracking)
        bundle.putBoolean(KEY_IS_TRACKING_PENDING, trackingPending)
        bundle.putParcelable(KEY_SEARCH_METADATA, searchMetadata)
    }

    /**
     * Stores the tracking and sends it once if the lifecycle is at least started and a page view
     * is pending. A page view that was already sent before an orientation change is not sent again.
     */
    final override fun track(
        newTracking: Tracking,
        newSearchMetadata: SearchMetadata?,
        pushExtras: PushExtras?
    ) {
        // Stored even when nothing is sent, so onResume can replay it later.
        tracking = newTracking
        searchMetadata = newSearchMetadata

        // Before start the data is only stored. After a send, the pending flag blocks repeats
        // until onStop re-arms it.
        if (lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED)
            && trackingPending
        ) {
            trackingPending = false

            // Skipped after an orientation change
            if (!isOrientationChange) {
                val context: Context? = activityProvider.activity()

                val extras: DisplayInfo? = context?.let {
                    // Without an activity, no display info is attached to the tracker or the event
                    // properties.
                    val landscape =
                        it.resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE
                    val value = TypedValue()
                    it.theme.resolveAttribute(R.attr.isLightTheme, value, true)
                    // Dark mode is reported as the inverse of the theme's isLightTheme attribute.
                    val isLightTheme = value.data != 0
                    DisplayInfo(landscape, !isLightTheme)
                }

                // The shared tracker receives the tracking and display info before the event, the
                // pixel request and the display task use it.
                val trackerImpl = trackerLazy.value
                trackerImpl.tracking = newTracking
                trackerImpl.displayInfo = extras

                // Page display event
                trackerImpl.eventTracker?.let { web ->
                    web.analyticsData = newTracking.analyticsData
                    // The event is sent only when an event tracker exists and the tracking carries
                    // event properties. The pixel request below does not depend on either.
                    newTracking.eventTracking?.properties?.let {
                        val set = mutableSetOf<Property>()
                        EventTracker.addProperties(set, it, extras)
                        newSearchMetadata?.also {
                            // A result count of zero or less is labelled as a search without
                            // results.
                            val resultCount = newSearchMetadata.resultCount
                            set.addAll(
                                setOf(
                                    EventTracker.stringProperty("ise_keyword", newSearchMetadata.keyword),
                                    EventTracker.stringProperty(
                                        "ise_result",
                                        if (resultCount > 0) {
                                            "Searches with results"
                                        } else {
                                            "Searches without results"
                                        }
                                    ),
                                    EventTracker.intProperty("is_n_results", resultCount),
                                    EventTracker.intProperty("ise_click_rank", newSearchMetadata.clickRank)
                                )
                            )
                        }
                        // Push extras add fixed source properties plus the push title.
                        pushExtras?.also {
                            set.addAll(
                                setOf(
                                    EventTracker.stringProperty("src_medium", "Push"),
                                    EventTracker.stringProperty("src_campaign", "ExampleNews"),
                                    EventTracker.stringProperty("push", "Push - ${it.title}")
                                )
                            )
                        }
                        check("page.display".isNotBlank()) { "Event name should be filled" }
                        // The property set is wrapped read-only before it is handed to the client.
                        web.client.send(Event("page.display", Collections.unmodifiableSet(set)))
                    }
                }

                // Pixel request
                trackerImpl.pixelTracker?.let { pixelTracker ->
                    newTracking.pixelTracking?.pixel?.url?.let { url ->
                        PixelTracker.resolveUrl(
                            "https:$url",
                            PixelUrlResolver(pixelTracker, newTracking)
                        )?.let(pixelTracker::send)
                    }
                }

                PageDisplayTask(trackerImpl, newTracking)
            }

            // Cleared whether or not sending was skipped, so only the first pending track call
            // after a rotation is suppressed.
            isOrientationChange = false
        }
    }

    /**
     * Bundle keys used by writeState and restoreState; the registry provider key is a separate
     * string.
     */
    companion object {
        private const val KEY_TRACKING = "de.syvorix.mobile.KEY_TRACKING"
        private const val KEY_SEARCH_METADATA = "de.syvorix.mobile.KEY_SEARCH_METADATA"

        private const val KEY_IS_ORIENTATION_CHANGE = "de.syvorix.mobile.KEY_IS_ORIENTATION_CHANGE"
        private const val KEY_IS_TRACKING_PENDING = "de.syvorix.mobile.KEY_IS_TRACKING_PENDING"
    }
}
