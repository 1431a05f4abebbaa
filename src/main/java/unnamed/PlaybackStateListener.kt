/*
 * Forwards player callbacks into a producer channel as (playbackState, playWhenReady) pairs. Each
 * callback carries one half and reads the other from the player at that moment, so every pair sent
 * is complete.
 */
package unnamed

import kotlinx.coroutines.channels.ProducerScope

internal class PlaybackStateListener(
    private val producerScope: ProducerScope<Pair<Int, Boolean>>,
    private val player: PlayerListener2
) : PlayerListener {
    override fun onPlayWhenReadyChanged(
        playWhenReady: Boolean,
        reason: Int
    ) {
        val playbackState = player.playbackState
        this.producerScope.trySend(
            Pair(playbackState, playWhenReady)
        )
    }

    override fun onPlaybackStateChanged(state: Int) {
        val playWhenReady = player.playWhenReady
        this.producerScope.trySend(
            Pair(state, playWhenReady)
        )
    }
}
