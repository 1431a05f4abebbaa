/*
 * Seeds the watcher's state from the current player, then attaches the listener. The listener
 * stays attached until the coroutine is cancelled, when the finally block removes it.
 */
package unnamed

import kotlinx.coroutines.awaitCancellation

class PlaybackStateUpdateJob(
    private val state: PlaybackStateWatcher,
    private val callback: PlaybackStateWatcher.PlayerListener,
) {
    suspend operator fun invoke() {
        with(state) {
            // Requires the watcher's player to be set. A null player throws before any state is
            // written or any listener is added.
            val player = player!!
            try {
                playbackState.value = player.playbackState
                playWhenReady.value = player.playWhenReady
                // A first frame counts as rendered only when the player is not in a transition
                // state and reports at least one track.
                renderedFirstFrame.value = if (!player.isTransitionState() && player.trackInfo.count != 0) {
                    player.getDeviceInfo()
                    true
                } else {
                    false
                }

                player.addListener(callback)

                awaitCancellation()
            } finally {
                player.removeListener(callback)
            }
        }
    }
}
