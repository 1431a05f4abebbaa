package unnamed

import kotlinx.coroutines.flow.FlowCollector

/** Counts the page again when the app comes back to the foreground. */
class PageViewCollector(private val tracker: PageViewTracker) : FlowCollector<Event> {
    override suspend fun emit(value: Event) {
        if (value is Event.AppStartedEvent) tracker.markTrackingPending()
    }
}
