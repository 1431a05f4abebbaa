/*
 * Tracks page views for a Fragment and follows the lifecycle of each view that fragment creates.
 * startTracking stores the page's tracking data and sends only when the fragment is at least
 * STARTED and a send is pending. A send notifies the activity and, unless the view is coming back
 * from a configuration change, emits a page.display analytics event, loads static metadata into
 * nielsenTracker and requests the teaser next-URL. isTrackingPending is set again on pause, reset
 * and markTrackingPending, and onResume replays the stored data. The two flags, tracking and
 * searchMetadata survive recreation through the SavedStateRegistry.
 */
package unnamed

import android.content.res.Configuration
import android.os.Build
import android.os.Bundle
import android.util.TypedValue
import androidx.fragment.app.Fragment
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.savedstate.SavedStateRegistry
import de.syvorix.mobile.App
import de.syvorix.common.model.remote.Tracking
import kotlinx.coroutines.CoroutineName
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.plus
import org.json.JSONObject
import org.threeten.bp.ZoneId
import org.threeten.bp.ZonedDateTime
import org.threeten.bp.format.DateTimeFormatter
import timber.log.Timber
import java.util.Collections
import java.util.LinkedHashSet
import kotlin.math.floor

open class PageViewTracker(
    app: Fragment,
) : PageViewTracking, SavedStateRegistry.SavedStateProvider, DefaultLifecycleObserver {
    var tracking: Tracking? = null
    var source: TrackingSource? = null
    var searchMetadata: SearchMetadata? = null
    /**
     * Set in onPause from isChangingConfigurations. While it is true, the next startTracking skips
     * every page event, so a rotation is not counted as a new view.
     */
    var isOrientationChange = false
    /**
     * Starts true so the first startTracking at STARTED or later sends. It is cleared once a send
     * begins.
     */
    var isTrackingPending = true
    val settingsLazy = lazy { App.ComponentHolder.getComponent().foregroundTrackerProvider.get() }
    val trackingStateLazy = lazy { TrackingState() }
    /**
     * Replaced in onCreate because onDestroy cancels it, and a cancelled scope cannot launch
     * again.
     */
    var scope = MainScope() + CoroutineName("PageViewTrackerImpl")

    val activityProvider = app
    val lifecycle = app.lifecycle
    val savedStateRegistry = app.savedStateRegistry

    init {
        // This key must match the one consumed in onCreate, or the restored state is never read.
        savedStateRegistry.registerSavedStateProvider("PageViewTrackerImpl_Provider", this)
        // Each new view lifecycle gets this instance as its observer, so the lifecycle callbacks
        // follow the fragment's view. The state checks still read the fragment's own lifecycle.
        app.viewLifecycleOwnerLiveData.observe(
            app,
            FunctionWrapper { owner ->
                (owner as? LifecycleOwner)?.lifecycle?.addObserver(this@PageViewTracker)
            },
        )
    }

    override fun saveState(): Bundle {
        return Bundle().apply { saveToBundle(this, isOrientationChange) }
    }

    override fun startTracking(
        tracking: Tracking,
        searchMetadata: SearchMetadata?,
        source: TrackingSource?,
    ) {
        this.tracking = tracking
        this.searchMetadata = searchMetadata
        this.source = source

        // The fields above are stored even on an early return, so onResume can replay them. For
        // example, a call made while only CREATED sends nothing until onResume calls again.
        if (lifecycle.currentState < Lifecycle.State.STARTED || !isTrackingPending) {
            return
        }
        isTrackingPending = false
        // Only an activity implementing TrackingReceiver is notified, and this happens even during
        // a configuration change.
        when (val activity = activityProvider.activity) {
            is TrackingReceiver -> activity.onTracking(tracking)
        }

        if (!isOrientationChange) {
            val activity = activityProvider.activity
            // This stays null when the fragment has no activity, and the page params are then
            // built without display info.
            val pageParams =
                activity?.let { activity ->
                    val isLandscape =
                        activity.resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE
                    val value = TypedValue()
                    activity.theme.resolveAttribute(
                        com.pelrivo.breakingpush.R.attr.isLightTheme,
                        value,
                        true,
                    )
                    val contentColor = value.data != 0
                    // The second argument is true when the resolved attribute data is 0.
                    PageDisplayInfo(isLandscape, !(contentColor))
                }
            val trackingState = trackingStateLazy.value
            trackingState.currentPage = PageParams(tracking, pageParams, searchMetadata, source)
            val analyticsTracker = trackingState.analyticsTracker
            if (analyticsTracker != null) {
                analyticsTracker.tracking = tracking
                // Without a page, no analytics event is sent, although analyticsTracker.tracking
                // has already been updated.
                val page = tracking.piano?.page
                if (page != null) {
                    // Keeps insertion order and drops any param equal to one already added.
                    val params = LinkedHashSet<EventParam>()
                    AnalyticsTracker.addPageParams(params, page, searchMetadata, pageParams)
                    when (source) {
                        is TrackingSource.Push -> {
                            params.addAll(
                                listOf(
                                    AnalyticsTracker.param("src_campaign", "NewsApp"),
                                    AnalyticsTracker.param("src_medium", "Push"),
                                    AnalyticsTracker.param("src_push_title", source.title),
                                    AnalyticsTracker.param(
                                        "src_push_button",
                                        if (source.isBookmark) "merken" else "article",
                                    ),
                                    AnalyticsTracker.param("src_push_channel", source.channel),
                                    AnalyticsTracker.param(
                                        "src_push_time",
                                        source.time?.let {
                                            // The local push time is read in the system zone and
                                            // written as an ISO offset string. A null time gives a
                                            // null value.
                                            DateTimeFormatter.ISO_OFFSET_DATE_TIME.format(
                                                ZonedDateTime.ofLocal(it, ZoneId.systemDefault(), null),
                                            )
                                        },
                                    ),
                                ),
                            )
                        }
                        is TrackingSource.Widget -> {
                            // The label comes from the format's ordinal: 0 gives "Android 3x2", 1
                            // gives "Android 3x3" and any other gives null. Reordering the enum
                            // constants changes the labels.
                            val ordinal = source.format.ordinal
                            params.addAll(
                                listOf(
                                    AnalyticsTracker.param("src_campaign", "NewsApp"),
                                    AnalyticsTracker.param("src_medium", "Widget"),
                                    AnalyticsTracker.param("src_widget_category", source.category.name),
                                    AnalyticsTracker.param(
                                        "src_widget_format",
                                        when (ordinal) {
                                            0 -> "Android 3x2"
                                            1 -> "Android 3x3"
                                            else -> null
                                        },
                                    ),
                                ),
                            )
                        }
                        // With no source, no source params are added.
                        null -> {}
                    }
                    AnalyticsTracker.addCommonParams(params)
                    val eventSender = analyticsTracker.eventSender
                    check("page.display".isNotBlank()) { "Event name should be filled" }
                    eventSender.send(AnalyticsEvent("page.display", Collections.unmodifiableSet(params)))
                }
            }
            val staticContent = tracking.nielsen?.staticContent
            if (staticContent != null) {
                val nielsenTracker = trackingState.nielsenTracker
                // A disabled tracker gets no metadata, and onPause skips staticEnd only when there
                // is no tracker.
                if (nielsenTracker != null && !nielsenTracker.isDisabled) {
                    val metadata = JSONObject()
                    metadata.put("type", staticContent.type)
                    metadata.put("assetid", staticContent.assetId)
                    metadata.put("section", staticContent.section)
                    metadata.put("segA", staticContent.segA)
                    metadata.put("segB", staticContent.segB)
                    nielsenTracker.appSdk.loadMetadata(metadata)
                }
            }
            val teaserTracker = trackingState.teaserTracker
            val nextTrackingUrlTemplate = tracking.zdfTrackingData?.templates?.nextUrl
            if (nextTrackingUrlTemplate != null && teaserTracker != null) {
                val resolvedUrl =
                    TeaserTracker.expandTemplate(
                        "https:$nextTrackingUrlTemplate",
                        SearchTrackingInitializer(teaserTracker, tracking),
                    )
                if (resolvedUrl != null) {
                    // This runs in the teaser tracker's scope, so cancelling this class's scope in
                    // onDestroy does not stop it.
                    teaserTracker.scope.launch(UrlRequestContext(resolvedUrl)) {
                        teaserTracker.sendRequest(resolvedUrl)
                    }
                }
            }
        }

        // Reached only past the gate, so a call that returned early leaves the flag for the next
        // attempt.
        isOrientationChange = false
    }

    fun resetScrollPosition() {
        // Returns unless the fragment is at least STARTED, and RESUMED already implies STARTED.
        when {
            lifecycle.currentState >= Lifecycle.State.STARTED -> { /* continue */ }
            lifecycle.currentState >= Lifecycle.State.RESUMED -> { /* continue */ }
            else -> return
        }

        trackingStateLazy.value.analyticsTracker?.let {
            Timber.d("resetPageScrollPosition() called")
            it.scrollPositions.clear()
        }
    }

    /**
     * Dropping tracking means onResume has nothing to replay. source and searchMetadata keep their
     * values.
     */
    fun reset() {
        this.tracking = null
        this.isOrientationChange = false
        this.isTrackingPending = true
        this.resetScrollPosition()
    }

    open fun markTrackingPending() {
        // While resumed, the flag is left as it is.
        if (!lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED)) {
            this.isTrackingPending = true
        }
    }

    override fun onCreate(owner: LifecycleOwner) {
        // State is restored before the collector starts. On first creation the bundle is null and
        // the defaults remain.
        restoreState(savedStateRegistry.consumeRestoredStateForKey("PageViewTrackerImpl_Provider"))

        scope = MainScope() + CoroutineName("PageViewTrackerImpl")
        // Events flow into PageViewCollector until onDestroy cancels this scope.
        scope.launch { settingsLazy.value.events.collect(PageViewCollector(this@PageViewTracker)) }
    }

    override fun onStart(owner: LifecycleOwner) {}

    override fun onResume(owner: LifecycleOwner) {
        resetScrollPosition()
        // Replays the stored page. It sends only if a pause or reset has set isTrackingPending
        // again.
        tracking?.let { startTracking(it, searchMetadata, source) }
    }

    override fun onPause(owner: LifecycleOwner) {
        isTrackingPending = true
        // With no activity, this is treated as no configuration change.
        isOrientationChange = activityProvider.activity?.isChangingConfigurations ?: false

        if (!isOrientationChange) {
            trackingStateLazy.value.let {
                if (tracking?.nielsen?.staticContent != null) {
                    // Ends the static content session opened by loadMetadata, but not during a
                    // configuration change, when the page continues.
                    it.nielsenTracker?.appSdk?.staticEnd()
                }
            }
        }
    }

    override fun onStop(owner: LifecycleOwner) {}

    override fun onDestroy(owner: LifecycleOwner) {
        scope.cancel()
    }

    open fun saveToBundle(
        bundle: Bundle,
        isOrientationChange: Boolean,
    ) {
        bundle.putBoolean(KEY_IS_ORIENTATION_CHANGE, isOrientationChange)
        // source is not saved, so after a restore it stays null until startTracking is called
        // again.
        bundle.putParcelable(KEY_TRACKING, tracking)
        bundle.putBoolean(KEY_IS_TRACKING_PENDING, isTrackingPending)
        bundle.putParcelable(KEY_SEARCH_METADATA, searchMetadata)
    }

    open fun restoreState(bundle: Bundle?) {
        bundle?.let {
            isOrientationChange = it.getBoolean(KEY_IS_ORIENTATION_CHANGE)
            // From TIRAMISU on, the typed getParcelable is used. On older versions the as? cast
            // turns a wrong type into null.
            val sdkInt = Build.VERSION.SDK_INT
            tracking =
                if (sdkInt >= Build.VERSION_CODES.TIRAMISU) {
                    it.getParcelable(KEY_TRACKING, Tracking::class.java)
                } else {
                    @Suppress("DEPRECATION")
                    it.getParcelable(KEY_TRACKING) as? Tracking
                }
            isTrackingPending = it.getBoolean(KEY_IS_TRACKING_PENDING)
            searchMetadata =
                if (sdkInt >= Build.VERSION_CODES.TIRAMISU) {
                    it.getParcelable(KEY_SEARCH_METADATA, SearchMetadata::class.java)
                } else {
                    @Suppress("DEPRECATION")
                    it.getParcelable(KEY_SEARCH_METADATA) as? SearchMetadata
                }
        }
    }

    companion object {
        private const val KEY_IS_ORIENTATION_CHANGE = "de.syvorix.mobile.KEY_IS_ORIENTATION_CHANGE"
        private const val KEY_TRACKING = "de.syvorix.mobile.KEY_TRACKING"
        private const val KEY_IS_TRACKING_PENDING = "de.syvorix.mobile.KEY_IS_TRACKING_PENDING"
        private const val KEY_SEARCH_METADATA = "de.syvorix.mobile.KEY_SEARCH_METADATA"
    }

    override fun updateScrollDepth(position: TrackingState.ScrollPosition) {
        val analyticsTracker = trackingStateLazy.value.analyticsTracker
        if (analyticsTracker != null) {
            // Scroll depth in percent, snapped to a multiple of 5
            val percent = (floor((position.offset * 100.0 / position.height + 2.0) / 5.0) * 5.0).toInt()
            val page = analyticsTracker.tracking?.piano?.page
            if (page != null) {
                // Keyed by page title, with a null title sharing the "" key. A later position
                // replaces the earlier one for the same title.
                analyticsTracker.scrollPositions[page.title ?: ""] = percent
            }
        }
    }
}
