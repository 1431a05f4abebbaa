/*
 * Feeds a producer channel with (playbackState, playWhenReady) pairs from the controller's player.
 * It sends the current pair once, then sends every change until the channel closes, when the
 * listener is removed.
 */
package unnamed

import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose

internal class PlaybackParametersObserver(private val playerController: LocalPlayer) {

    suspend fun ProducerScope<Pair<Int, Boolean>>.observe() {
        val player: PlayerListener2 = playerController.player

        val playerListener = PlaybackStateListener(this, player)
        player.addListener(playerListener)

        // The listener is already added before this read, so a change right after it is still
        // reported.
        val playbackState = player.playbackState
        val playWhenReady = player.playWhenReady
        this.trySend(
            Pair(playbackState, playWhenReady)
        )
        this.awaitClose {
            player.removeListener(playerListener)
        }
    }
}
