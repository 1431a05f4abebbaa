/*
 * Sends the player's duration as ContentDuration values into a producer scope: once right away,
 * then again after each timeline change caused by a source update. The listener stays attached
 * until the channel closes.
 */
package unnamed

import androidx.media3.common.Player
import androidx.media3.common.Timeline
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose

private suspend fun ProducerScope<ContentDuration>.contentDurationFlowCoroutine(player: PlayerController) {
    val contentObserver = object : Player.Listener {
        // Re-emit the duration once the source has updated the timeline
        override fun onTimelineChanged(timeline: Timeline, reason: Int) {
            if (reason == Player.TIMELINE_CHANGE_REASON_SOURCE_UPDATE) {
                trySend(ContentDuration(contentDurationOf(player.player.duration)))
            }
        }
    }

    val contentDuration = player.player.duration
    trySend(ContentDuration(contentDurationOf(contentDuration)))
    player.player.addListener(contentObserver)
    // Suspends until the channel is closed or its collector is cancelled, and only then removes
    // the listener.
    awaitClose { player.player.removeListener(contentObserver) }
}
