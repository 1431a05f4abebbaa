/*
 * Repeatedly tracks the play event against the session channel url, waiting the tracker's interval
 * between rounds until the scope goes inactive; a missing session or url skips only that round's
 * send.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive

internal class TrackPlayContinuously(
    private val tracker: AnalyticsDelegate,
    private val source: TrackingEvent.Play
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        while (scope.isActive) {
            with(tracker.client) {
                // The channel url comes without a scheme
                session?.channel?.url?.let {
                    track("https:$it", source)
                }
            }

            delay(tracker.interval)
        }
    }
}
