/*
 * Builds an on-pause position updater, passes it to player.l.a, then suspends until cancellation;
 * the finally block then hands the same updater to player.D0.
 */
package unnamed

import kotlinx.coroutines.awaitCancellation

private class RegisterPositionListener(
    private val updater: SeamlessPositionUpdater,
    private val player: androidx.media3.exoplayer.e
) {

    suspend fun register() {

        val onPausePositionUpdater =
            SeamlessPositionUpdater.OnPausePositionUpdater(updater.positionStore, player, updater.seamlessConfig)

        try {
            player.l.a(onPausePositionUpdater)
            awaitCancellation()
        } finally {
            player.D0(onPausePositionUpdater)
        }
    }
}
