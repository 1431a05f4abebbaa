package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/** The request of one teaser's tracking pixel, launched in the teaser tracker's scope. */
class TrackingRequestTask(
    private val tracker: TeaserTracker,
    private val url: String,
    private val completion: Continuation<Unit>?,
) : (CoroutineScope, Continuation<Unit>) -> Any? {
    override fun invoke(scope: CoroutineScope, continuation: Continuation<Unit>): Any? {
        tracker.sendRequest(url)
        return Unit
    }
}
