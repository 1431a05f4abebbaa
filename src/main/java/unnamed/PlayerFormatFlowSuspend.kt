package unnamed

import androidx.media3.common.Format
import androidx.media3.exoplayer.DecoderReuseEvaluation
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.exoplayer.analytics.AnalyticsListener
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose

/**
 * Sends the player's current video format and then every change of the
 * video input format until the channel is closed.
 */
suspend fun ProducerScope<Format?>.playerFormatFlow(player: ExoPlayer) {
    val listener = object : AnalyticsListener {
        override fun onVideoInputFormatChanged(eventTime: AnalyticsListener.EventTime, format: Format, decoderReuseEvaluation: DecoderReuseEvaluation?) {
            trySend(format)
        }
    }
    // The current format goes first; trySend drops a value when the channel is full or closed.
    trySend(player.videoFormat)
    player.addAnalyticsListener(listener)
    // Removes the listener on close or cancellation.
    awaitClose { player.removeAnalyticsListener(listener) }
}
