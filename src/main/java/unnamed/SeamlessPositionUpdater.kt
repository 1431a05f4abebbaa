/*
 * Stores the playback position for the current item when playback stops, launching the save on the
 * application scope so the listener returns at once.
 */
package unnamed

import androidx.media3.common.C
import androidx.media3.exoplayer.e
import kotlinx.coroutines.launch
import kotlin.time.Duration.Companion.milliseconds

class SeamlessPositionUpdater(
    val scope: PositionStore,
    val s: ApplicationScope,
) {
    class OnPausePositionUpdater(val adapter: ApplicationScope, val player: e, val scope: PositionStore) : PlayerEvents.Listener {

        override fun onIsPlayingChanged(isPlaying: Boolean) {
            // Skips while playing and when X0() returns true.
            if (isPlaying || player.X0()) return

            val playbackPosition = player.A().milliseconds
            // Nothing is stored while the duration is still unknown
            val duration = player.duration.takeIf { it != C.TIME_UNSET }?.milliseconds ?: return

            // Nothing is saved when I() or its itemId is null.
            player.I()?.itemId?.let { url ->
                adapter.launch {
                    scope.savePosition(url, playbackPosition, duration)
                }
            }
        }
    }
}
