/*
 * Tracks a media player's state for Compose. Mutable state fields take their first values from the
 * player at construction, and a listener keeps them current while the watcher is remembered.
 * Composable queries read these fields together with flows shared in the given scope. onRemembered
 * attaches the listener inside a launched job, and onForgotten or onAbandoned cancel that job so
 * its finally block detaches it. With a null controller, the fields keep their fallback values and
 * no listener is ever attached.
 */
package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.runtime.RememberObserver
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.media3.common.PlaybackParameters
import androidx.media3.common.Player
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.Job
import kotlinx.coroutines.awaitCancellation
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.transformLatest
import kotlinx.coroutines.launch

@OptIn(ExperimentalCoroutinesApi::class)
class PlaybackStateWatcher(
    tm: PlayerManager<*>,
    private val config: PlayerHolder2,
    private val source: PlayerController?,
    private val scope: CoroutineScope
) : RememberObserver {
    private var watchJob: Job? = null

    val player: Player? = source?.player

    val playbackState = mutableIntStateOf(player?.playbackState ?: Player.STATE_IDLE)
    val playWhenReady = mutableStateOf(player?.playWhenReady ?: false)
    /**
     * True only when a player exists, PlayerChecks does not report it inactive and its video width
     * is nonzero.
     */
    val renderedFirstFrame = mutableStateOf(
        player
            ?.let { player -> !PlayerChecks.isInactive(player) && player.videoSize.width != 0 } ?: false)
    /**
     * Holds the playback speed, not an error. It is null without a player and is updated by the
     * listener.
     */
    private val playerError = mutableStateOf(player?.playbackParameters?.speed)

    /**
     * Switches to the newest active controller's state flow, or to null while none is active.
     * Equal repeats are dropped, and the flow starts at null and runs only while it is collected.
     */
    private val playbackStateFlow = tm.playerHolder.activeController
        .flatMapLatest { source -> source?.stateFlow() ?: flowOf(null) }
        .distinctUntilChanged()
        .stateIn(scope, SharingStarted.WhileSubscribed(), null)
    private val contentState = tm.contentState(config)
        .stateIn(scope, SharingStarted.WhileSubscribed(), null)

    private val stateWatcher = PlaybackStateFlow(
            tm.eventSource.events().transformLatest { event -> emit(tm.stateFor(config, event)) }
    )

    @Composable
    fun isPlaybackReady(): Boolean = playbackStateFlow
        .collectAsState().value != null

    @Composable
    fun showLoadingIndicator(): Boolean = (playWhenReady.value
            && contentState.collectAsState().value !is ContentState.Unavailable
            && listOf(Player.STATE_BUFFERING).contains(
        playbackState.intValue
    ))

    override fun onForgotten() {
        watchJob?.cancel()
        watchJob = null
    }

    override fun onAbandoned() {
        watchJob?.cancel()
        watchJob = null
    }

    override fun onRemembered() {
        // Cancels any earlier job first, so repeated calls never leave two listeners attached.
        watchJob?.cancel()
        watchJob = if (player != null) {
            val listener = PlayerListener()
            scope.launch {
                // Keep the listener attached for as long as the watcher is remembered
                player.addListener(listener)
                try {
                    awaitCancellation()
                } finally {
                    player.removeListener(listener)
                }
            }
        } else {
            null
        }
    }

    inner class PlayerListener : Player.Listener {
        override fun onPlaybackParametersChanged(playbackParameters: PlaybackParameters) {
            playerError.value = playbackParameters.speed
        }

        override fun onPlayWhenReadyChanged(value: Boolean, reason: Int) {
            playWhenReady.value = value
        }

        override fun onPlaybackStateChanged(value: Int) {
            playbackState.intValue = value
            // Going back to IDLE or ENDED clears the flag, so it turns true again only on the next
            // rendered first frame.
            if (listOf(Player.STATE_IDLE, Player.STATE_ENDED).contains(value))
                renderedFirstFrame.value = false
        }
        override fun onRenderedFirstFrame() {
            renderedFirstFrame.value = true
        }
    }
}
