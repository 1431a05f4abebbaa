/*
 * Compose player UI on top of PlayerManager. VideoPlayer ties one owner to the manager's player
 * and preparation-state flows. HandheldPlayer and FullscreenVideoPlayer both render through
 * PlayerSurface, which shows the controller's PlayerView, an error text and a row of play/pause,
 * fullscreen and optional picture-in-picture buttons. Taps reach callers as PlayerInteraction
 * events through a bounded shared flow. FullScreenClick and PipButtonClick hand a view holder its
 * config along with the fullscreen activity arguments.
 */
package unnamed

import android.app.Activity
import android.view.View
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.viewinterop.AndroidView
import androidx.lifecycle.LifecycleOwner
import androidx.media3.ui.PlayerView
import de.ralvarex.android.zappp2.R
import de.ralvarex.android.zappp2.pip.ZapppPipActivityArgs
import de.syvorix.common.model.remote.Video
import de.syvorix.mobile.ui.player.PlayerFullscreenActivity
import de.syvorix.mobile.ui.player.util.HeuteVideoConfig
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow

/** An owner's handle on PlayerManager: what its player view binds, shows and starts. */
class VideoPlayer(private val manager: PlayerManager<HolderInterface>, private val owner: PlayerHolder2) {
    /**
     * Both flows are requested from the manager once, for this owner, when the VideoPlayer is
     * built.
     */
    val player: Flow<PlayerController?> = manager.observePlayer(owner)
    val state: Flow<PlayerState?> = manager.observePreparationState(owner)

    /**
     * load registers the config under this owner and release registers null for the same owner, so
     * the two calls pair up.
     */
    fun load(video: Video, config: HeuteVideoConfig?) = manager.registerConfig(owner, config)

    /**
     * play calls the manager's updateConfig for this owner. PlayerSurface uses it for the play
     * button, while pausing goes to the controller's player directly.
     */
    fun play() = manager.updateConfig(owner)

    fun release() = manager.registerConfig(owner, null)
}

/** What the user does on a player view; ZapppHandheldView hands each on to its listeners. */
sealed class PlayerInteraction
object FullscreenEntered : PlayerInteraction()
object FullscreenExited : PlayerInteraction()
object FullscreenClick : PlayerInteraction()
object PipClick : PlayerInteraction()
object NextVideoClick : PlayerInteraction()
object RequestFocus : PlayerInteraction()
/**
 * ShareClick carries an optional position. The other interactions carry no data and are
 * singletons, so they compare by identity.
 */
class ShareClick(val position: Long?) : PlayerInteraction()

class PlayerInteractions {
    /**
     * Up to 8 events wait for slow collectors; when full, the oldest is dropped instead of
     * suspending. With replay 0, an event sent while nothing collects is lost.
     */
    val events = MutableSharedFlow<PlayerInteraction>(extraBufferCapacity = 8, onBufferOverflow = BufferOverflow.DROP_OLDEST)

    fun send(interaction: PlayerInteraction) {
        // With DROP_OLDEST, tryEmit never suspends and always succeeds, so send is usable from a
        // click handler.
        events.tryEmit(interaction)
    }
}

/**
 * PlayerSurface hides the button row only for NEVER and treats AUTO_HIDE and FOREVER alike.
 */
enum class PlayerControlsVisibility { AUTO_HIDE, FOREVER, NEVER }

data class ControlsConfig(val enabled: Boolean, val showSeekButtons: Boolean, val alwaysVisible: Boolean)

data class GestureConfig(val doubleTapSeek: Boolean, val swipeSeek: Boolean, val pinchZoom: Boolean, val swipeDismiss: Boolean)

/** The part of the player's width that the bottom-edge slider spans. */
data class SliderRange(val start: Float, val end: Float)

data class PlayerUiConfig(val gestures: GestureConfig, val controls: ControlsConfig, val useBottomEdgeSlider: Boolean, val bottomSliderRange: SliderRange)

class TitleDisplay(val title: String)

class OverlayButtonConfig

class ThemeConfiguration(val controlsColor: Color)

/**
 * FullscreenVideoPlayer falls back to this white-controls theme when it is given no theme.
 */
fun defaultThemeConfiguration() = ThemeConfiguration(Color.White)

/**
 * The player of a list or screen: the video of its owner once the player holds it, with the play,
 * fullscreen and picture-in-picture buttons below.
 */
@Composable
fun HandheldPlayer(
    player: VideoPlayer,
    video: Video,
    titleDisplay: TitleDisplay?,
    skipIntroConfig: SkipIntroConfig?,
    nextVideoAvailable: Boolean,
    placeHolderImage: String?,
    isInFullscreen: Boolean,
    hasPipSupport: Boolean,
    uiConfig: PlayerUiConfig,
    modifier: Modifier,
    interactions: PlayerInteractions,
    featureFlags: FeatureFlagConfiguration,
    theme: ThemeConfiguration,
    controlsVisibility: PlayerControlsVisibility,
    showShareButton: Boolean,
    showDebugOverlay: Boolean,
    showOverlayButton: Boolean,
    aspectRatio: Float,
) = PlayerSurface(player, hasPipSupport, uiConfig, modifier, interactions, theme, controlsVisibility, aspectRatio)

/** The player of a fullscreen activity: the video of the activity's owner, with the same buttons. */
@Composable
fun FullscreenVideoPlayer(
    manager: PlayerManager<HolderInterface>,
    owner: PlayerHolder2,
    titleDisplay: TitleDisplay?,
    skipIntroConfig: SkipIntroConfig?,
    nextVideoAvailable: Boolean,
    placeHolderImage: String?,
    showControls: Boolean,
    hasPipSupport: Boolean,
    uiConfig: PlayerUiConfig,
    modifier: Modifier,
    interactions: PlayerInteractions,
    featureFlags: FeatureFlagConfiguration,
    theme: ThemeConfiguration?,
    controlsVisibility: PlayerControlsVisibility,
    showShareButton: Boolean,
    showDebugOverlay: Boolean,
    showOverlayButton: Boolean,
    aspectRatio: Float,
) = PlayerSurface(
    remember(manager, owner) { VideoPlayer(manager, owner) }, hasPipSupport, uiConfig, modifier, interactions,
    theme ?: defaultThemeConfiguration(), if (showControls) controlsVisibility else PlayerControlsVisibility.NEVER, aspectRatio,
)

/** A fullscreen player's close button. */
@Composable
fun FullscreenPlayerActions(manager: PlayerManager<HolderInterface>, owner: PlayerHolder2, videoId: String, showShareButton: Boolean, closeAfterNavigationBack: Boolean, modifier: Modifier) {
    // The safe cast gives null when the composition's context is not an Activity, such as a
    // wrapped context; the button then does nothing.
    val activity = LocalContext.current as? Activity
    TextButton(onClick = { activity?.finish() }, modifier = modifier) {
        Text(stringResource(R.string.zappp_close), color = Color.White)
    }
}

/**
 * Both flows are collected with null as the initial value, so until the manager emits, only the
 * black box is drawn. The box's height follows its width through aspectRatio; for example, ratio
 * 16f/9f on a 360dp width gives 202.5dp.
 */
@Composable
private fun PlayerSurface(
    player: VideoPlayer,
    hasPipSupport: Boolean,
    uiConfig: PlayerUiConfig,
    modifier: Modifier,
    interactions: PlayerInteractions,
    theme: ThemeConfiguration,
    controlsVisibility: PlayerControlsVisibility,
    aspectRatio: Float,
) {
    val controller by player.player.collectAsState(null)
    val state by player.state.collectAsState(null)
    // isPlaying is collected only while a controller exists. With none, playing reads as false and
    // the button offers play.
    val playing = controller?.isPlaying?.collectAsState()?.value ?: false
    Box(modifier.fillMaxWidth().aspectRatio(aspectRatio).background(Color.Black)) {
        // The PlayerView is created once with its built-in controller off, since the row below
        // supplies the buttons. update binds the current controller's player on each
        // recomposition, and onRelease detaches it when the view leaves the composition.
        controller?.let { current ->
            AndroidView(
                factory = { PlayerView(it).apply { useController = false } },
                modifier = Modifier.fillMaxSize(),
                update = { it.player = current.player },
                onRelease = { it.player = null },
            )
        }
        // Only an Error state shows text; every other state, including null before the first
        // emission, shows nothing over the video.
        if (state is PlayerState.Error) {
            Text(stringResource(R.string.zappp_player_error), Modifier.align(Alignment.Center), theme.controlsColor)
        }
        // Both conditions must hold. FullscreenVideoPlayer passes NEVER when showControls is
        // false, which hides the row even with controls enabled.
        if (controlsVisibility != PlayerControlsVisibility.NEVER && uiConfig.controls.enabled) {
            Row(Modifier.align(Alignment.BottomCenter)) {
                // The label and the action read the same playing value, so a tap pauses when Pause
                // is shown and calls play when Play is shown.
                TextButton(onClick = { if (playing) controller?.player?.pause() else player.play() }) {
                    Text(stringResource(if (playing) R.string.zappp_pause else R.string.zappp_play), color = theme.controlsColor)
                }
                TextButton(onClick = { interactions.send(FullscreenClick) }) {
                    Text(stringResource(R.string.zappp_fullscreen), color = theme.controlsColor)
                }
                // The picture-in-picture button appears only with hasPipSupport, while the
                // fullscreen button is always in the row.
                if (hasPipSupport) {
                    TextButton(onClick = { interactions.send(PipClick) }) {
                        Text(stringResource(R.string.zappp_pip), color = theme.controlsColor)
                    }
                }
            }
        }
    }
}

/** A player view's owner for as long as an activity and a lifecycle live. */
class ActivityPlaybackSession(private val activity: Activity, override val lifecycleOwner: LifecycleOwner, val key: String) : PlayerHolder2 {
    /**
     * key() returns 0 for every session, independent of the key property.
     */
    override fun key() = 0

    /**
     * For example, an activity closed with back is finishing and not changing configuration, which
     * gives true. During a rotation, isChangingConfigurations is true, which gives false.
     */
    override fun isFinished() = activity.isFinishing && !activity.isChangingConfigurations
}

/** A player view's video config, and the arguments that open it in the fullscreen player. */
class ZapppPipRequest(val holder: PlayerViewHolder, val config: HeuteVideoConfig) {
    /**
     * FullScreenClick passes pip as false and PipButtonClick passes true; both get their arguments
     * from PlayerFullscreenActivity.buildPipArgs.
     */
    fun args(playerId: String, video: Video, pip: Boolean): ZapppPipActivityArgs = PlayerFullscreenActivity.buildPipArgs(playerId, video, pip)
}

class FullScreenClick(
    private val view: View,
    private val holder: PlayerViewHolder,
    private val request: ZapppPipRequest,
    private val playerId: String,
    private val video: Video,
) : (Boolean) -> Unit {
    /**
     * Gives the holder the request's config together with arguments built with pip set to false.
     */
    override fun invoke(isFullscreen: Boolean) = holder.onFullScreenRequested(request.config, request.args(playerId, video, false))
}

class PipButtonClick(
    private val view: View,
    private val holder: PlayerViewHolder,
    private val request: ZapppPipRequest,
    private val playerId: String,
    private val video: Video,
) : () -> Unit {
    /**
     * Gives the holder the request's config together with arguments built with pip set to true.
     */
    override fun invoke() = holder.onPipRequested(request.config, request.args(playerId, video, true))
}

/** The title of a teaser's video over its player while the overlay is on. */
@Composable
fun TeaserOverlay(holder: PlayerViewHolder, session: PlayerHolder2, playerId: String, statusNavigationBarsPaddings: Boolean) {
    // With no current config, metadata or title, orEmpty shows an empty text instead of failing.
    Text(holder.currentConfig?.metaData?.title.orEmpty(), color = Color.White)
}
