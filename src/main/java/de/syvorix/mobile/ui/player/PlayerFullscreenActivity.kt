/*
 * Plays one video full screen, with a switch to picture-in-picture. onCreate loads the video
 * config from the navigation args into the player manager, sets up tracking and reacts to the
 * player's button events. onVideoConfigLoaded keeps the loaded config, writes the updated
 * picture-in-picture args back into the intent and refreshes the picture-in-picture parameters.
 * The composable shows nothing until a HeuteVideoConfig arrives, then draws the player with its
 * action buttons. The pipModeEntered flag decides whether up navigation builds a MainActivity
 * intent and whether the actions close after navigating back.
 */
package de.syvorix.mobile.ui.player

import android.content.Context
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.res.Configuration
import android.os.Bundle
import android.view.accessibility.AccessibilityManager
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.coroutineScope
import de.syvorix.common.model.remote.Video
import de.syvorix.mobile.App
import de.syvorix.mobile.ui.MainActivity
import de.syvorix.mobile.ui.player.util.HeuteVideoConfig
import de.ralvarex.android.zappp2.pip.ZapppPipActivityArgs
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import unnamed.ControlsConfig
import unnamed.ContextUtils
import unnamed.PlayerControlsVisibility as ControlsVisibility
import unnamed.DebugSettings
import unnamed.FullscreenClick
import unnamed.FullscreenPlayerActions
import unnamed.FullscreenVideoPlayer
import unnamed.GestureConfig
import unnamed.MutableNavArgsLazy
import unnamed.PipActivityBase
import unnamed.PlayerEvent
import unnamed.PlayerManager
import unnamed.FeatureFlagConfiguration as PlayerStyle
import unnamed.PictureInPictureHelper
import unnamed.PipClick
import unnamed.PlayerInteractions
import unnamed.PlayerUiConfig
import unnamed.ScrollTarget
import unnamed.SliderRange
import unnamed.TrackingDataLoader
import unnamed.AspectRatio as VideoAspectRatio
import unnamed.HolderInterface as VideoConfig
import unnamed.PlayerFullscreenActivityArgs
import unnamed.selectVariant

class PlayerFullscreenActivity : PipActivityBase<VideoConfig>() {

    private val playerManager: PlayerManager<VideoConfig> by lazy {
        App.ComponentHolder.getComponent().playerManagerProvider.get()
    }

    /**
     * Hands the lazily obtained player manager to the base class.
     */
    override fun getViewModel() = playerManager

    private val settingsState by lazy {
        App.ComponentHolder.getComponent().playbackSettingsProvider.get()
    }

    /**
     * Scoped to this activity through ViewModelProvider, so the same loader is returned on every
     * access and outlives configuration changes.
     */
    private val trackingViewModel by lazy {
        ViewModelProvider(this, ViewModelFactory())[TrackingDataLoader::class.java]
    }

    /**
     * The first read fails through requireNotNull if the activity was started without extras;
     * setIntent replaces the value.
     */
    private var args by MutableNavArgsLazy(PlayerFullscreenActivityArgs::class) {
        requireNotNull(intent.extras)
    }

    /**
     * Stays null until a HeuteVideoConfig is loaded; while null, getParentActivityIntent returns
     * null.
     */
    private var videoConfig: HeuteVideoConfig? = null

    /**
     * Set on the first picture-in-picture mode change and never reset.
     */
    private var pipModeEntered = false

    /**
     * Passed to the player composable as its event sink; onCreate collects its events.
     */
    private val playerListener = PlayerInteractions()

    companion object {
        // A 9:16 video gets portrait orientation, every other ratio gets unspecified, and a video
        // with no aspect ratio falls back to the 16:9 ratio value.
        fun buildPipArgs(
            videoId: String,
            video: Video,
            supportsEnterLavalierModeAutomatically: Boolean = false,
        ): ZapppPipActivityArgs {
            val pipOrientation = when (video.aspectRatio) {
                VideoAspectRatio.RATIO_9_16 -> ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
                else -> ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED
            }
            val ratio = video.aspectRatio?.aspectRatio ?: VideoAspectRatio.RATIO_16_9.aspectRatio
            return ZapppPipActivityArgs(
                videoId,
                pipOrientation,
                supportsEnterLavalierModeAutomatically,
                true,
                ratio,
                false,
                100,
                100
            )
        }
    }

    override fun onVideoConfigLoaded(config: VideoConfig) {
        super.onVideoConfigLoaded(config)
        // Other config types only get the base class handling.
        if (config !is HeuteVideoConfig) {
            return
        }
        videoConfig = config
        // Two copies in turn, the first replacing the video id and the second the aspect ratio;
        // after each, the intent extra is rewritten so it matches pipActivityArgs.
        pipActivityArgs = ZapppPipActivityArgs.copy(pipActivityArgs, config.id, null, 0x14)
        intent.putExtra("Zappp.EXTRA_PIP_ACTIVITY_ARGS", pipActivityArgs)
        pipActivityArgs = ZapppPipActivityArgs.copy(pipActivityArgs, null, config.aspectRatio.aspectRatio, 5)
        intent.putExtra("Zappp.EXTRA_PIP_ACTIVITY_ARGS", pipActivityArgs)
        // Pushes the new ratio into the picture-in-picture parameters, keeping the current enabled
        // and playing state.
        pipController.let { updatePipParams(it.isEnabled, it.isPlaying) }
        // Runs in the lifecycle scope, so it is cancelled when the activity is destroyed.
        lifecycle.coroutineScope.launch {
            config.trackingSource?.let { trackingViewModel.configure(it) }
        }
    }

    @Composable
    override fun Content(modifier: Modifier, isPictureInPictureMode: Boolean) {
        FullscreenPlayer(isPictureInPictureMode, modifier)
    }

    @Composable
    fun FullscreenPlayer(isPictureInPictureMode: Boolean, modifier: Modifier) {
        // Remembered so that recomposition does not create a new flow; configs of any other type
        // map to null.
        val configFlow = remember {
            viewModel.configHolder.observeVideoConfig(playerViewModel).map { it as? HeuteVideoConfig }
        }
        val activeConfig by configFlow.collectAsState(null)
        // Returns early, so nothing below is composed while the config is null.
        val heuteVideoConfig = activeConfig ?: return

        val closeAfterNavigationBack = remember { mutableStateOf(false) }
        // Runs once when this composable enters composition and copies the flag at that moment;
        // later changes to pipModeEntered are not picked up.
        LaunchedEffect(Unit) {
            closeAfterNavigationBack.value = pipModeEntered
        }
        // Zero until the Box below is first measured.
        val playerWidth = remember { mutableIntStateOf(0) }
        // The poster URL depends on the measured player width
        val posterUrl by remember(heuteVideoConfig.placeholderImage) {
            // Recomputed when the measured width changes, and rebuilt when the placeholder image
            // changes; a missing placeholder yields a null poster URL.
            derivedStateOf { heuteVideoConfig.placeholderImage?.selectVariant(playerWidth.intValue, heuteVideoConfig.aspectRatio.value)?.url }
        }
        val accessibilityManager =
            LocalContext.current.getSystemService(Context.ACCESSIBILITY_SERVICE) as AccessibilityManager
        // Touch exploration must be on as well, so an enabled accessibility service alone does not
        // count.
        val isTalkbackActive =
            accessibilityManager.isEnabled && accessibilityManager.isTouchExplorationEnabled
        // Picture-in-picture takes precedence: with TalkBack active in picture-in-picture, the
        // controls are never shown.
        val controlsVisibility = when {
            isPictureInPictureMode -> ControlsVisibility.NEVER
            isTalkbackActive -> ControlsVisibility.FOREVER
            else -> ControlsVisibility.AUTO_HIDE
        }
        Box(modifier = modifier.onSizeChanged { playerWidth.intValue = it.width }) {
            // The picture-in-picture button is offered only outside picture-in-picture, and only
            // when isPipSupported reports support.
            FullscreenVideoPlayer(
                viewModel,
                playerViewModel,
                null,
                null,
                false,
                posterUrl,
                !isPictureInPictureMode,
                !isPictureInPictureMode && ContextUtils.isPipSupported(this@PlayerFullscreenActivity),
                PlayerUiConfig(
                    GestureConfig(false, false, false, false),
                    ControlsConfig(true, false, false),
                    false,
                    SliderRange(0.0f, 0.5f)
                ),
                Modifier.fillMaxSize(),
                playerListener,
                PlayerStyle(2),
                null,
                controlsVisibility,
                false,
                settingsState.showDebugOverlay,
                false,
                pipActivityArgs.dimensionRational.toFloat(),
            )
            // Drawn over the player in the top-end corner.
            FullscreenPlayerActions(
                viewModel,
                playerViewModel,
                heuteVideoConfig.id,
                false,
                closeAfterNavigationBack.value,
                Modifier.padding(16.dp).align(Alignment.TopEnd),
            )
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Loads the config carried in the launch args; the loaded result later arrives through
        // onVideoConfigLoaded.
        viewModel.load(playerViewModel, args.videoConfig)
        args.videoConfig.trackingSource?.let { trackingSource ->
            lifecycle.coroutineScope.launch {
                trackingViewModel.configure(trackingSource)
            }
        }
        // A launch that is a picture-in-picture request is not tracked as entering fullscreen.
        if (!pipActivityArgs.isPipRequest) {
            trackingViewModel.track(pipActivityArgs.videoId, PlayerEvent.Fullscreen(true))
        }
        // The player's fullscreen button leaves the fullscreen, its picture-in-picture button
        // enters picture-in-picture.
        lifecycle.coroutineScope.launch {
            playerListener.events.collect {
                when (it) {
                    FullscreenClick -> finishAndReturnToApp()
                    // Builds parameters from the current ratio, the auto-enter setting and the
                    // playing state at the moment of the click.
                    PipClick -> enterPictureInPictureMode(PictureInPictureHelper.buildParams(this@PlayerFullscreenActivity, pipActivityArgs.dimensionRational, autoEnterEnabled, pipController.isPlaying, false))
                    else -> {}
                }
            }
        }
        lifecycle.coroutineScope.launch {
            // Suspends until the player manager reports the player closed, then ends the activity.
            viewModel.awaitClosed(playerViewModel)
            finish()
        }
    }

    override fun onDestroy() {
        // Pairs with the fullscreen entry tracked in onCreate; nothing is tracked if the activity
        // is destroyed while in picture-in-picture.
        if (!isInPipMode()) {
            trackingViewModel.track(pipActivityArgs.videoId, PlayerEvent.Fullscreen(false))
        }
        super.onDestroy()
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // Must run before load so that args already hold the new intent's video config.
        setIntent(intent)
        viewModel.load(playerViewModel, args.videoConfig)
    }

    override fun onPictureInPictureModeChanged(
        isInPictureInPictureMode: Boolean,
        newConfig: Configuration,
    ) {
        super.onPictureInPictureModeChanged(isInPictureInPictureMode, newConfig)
        // Set on leaving picture-in-picture as well as on entering it.
        pipModeEntered = true
    }

    override fun setIntent(intent: Intent?) {
        super.setIntent(intent)
        // An intent without extras leaves the previous args in place.
        intent?.extras?.let {
            args = PlayerFullscreenActivityArgs.fromBundle(it)
        }
    }

    override fun getParentActivityIntent(): Intent? {
        // Up navigation gets a parent only after picture-in-picture was used and the loaded config
        // carries back-navigation args; the intent opens the origin content and, if an origin
        // video is known, a scroll target for it.
        if (pipModeEntered) {
            videoConfig?.backNavArgs?.let {
                val intent = Intent(this, MainActivity::class.java)
                intent.putExtra("de.syvorix.mobile.DEEPLINK_DETAIL_ID", it.originContentId)
                it.originVideo?.let { originVideo ->
                    ScrollTarget.ScrollToVideo(originVideo).let {
                        intent.putExtra("de.syvorix.mobile.KEY_EXTRA_ACTION", it)
                    }
                }
                return intent
            }
        }
        return null
    }
}
