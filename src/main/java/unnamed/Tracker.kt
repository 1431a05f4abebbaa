/*
 * Builds and sends one analytics click event per call. It picks the event name from the category
 * and collects the params in insertion order. It then appends the common params and sends the
 * event through the app's event sender.
 */
package unnamed

import de.syvorix.common.model.remote.Teaser
import de.syvorix.common.model.remote.Tracking
import de.syvorix.mobile.App

/** Sends user interactions to the analytics tracker as click events. */
object Tracker {
    @JvmStatic
    fun track(params: TrackingEventParams, teaser: Teaser?, tracking: Tracking?, defaults: Int) {
        val analyticsTracker = App.ComponentHolder.getComponent().analyticsTrackerProvider.get()
        // Only NAVIGATION gives click.navigation; ACTION and a null category both give
        // click.action.
        val event = if (params.category == TrackingCategory.NAVIGATION) "click.navigation" else "click.action"
        val properties = LinkedHashSet<EventParam>()
        properties.add(AnalyticsTracker.param("click", params.event?.trackingName))
        properties.add(AnalyticsTracker.param("click_chapter1", params.name))
        (tracking ?: analyticsTracker.tracking)?.piano?.page?.let { properties.add(AnalyticsTracker.param("page", it.title)) }
        // The content title is added only when a teaser is given.
        teaser?.let { properties.add(AnalyticsTracker.param("content_title", it.title)) }
        AnalyticsTracker.addCommonParams(properties)
        analyticsTracker.eventSender.send(AnalyticsEvent(event, properties))
    }
}
