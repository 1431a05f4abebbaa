/*
 * Binds a video to a RecyclerView item: bindVideo creates a playback session, starts a coroutine
 * that follows the player store's config flow, loads the built config, and sets up the handheld
 * view's buttons, overlay, placeholder and ratio. currentConfig and playerJob are shared with that
 * coroutine, and releasePlayer clears both and releases the view's controller.
 */
package unnamed

import android.view.View
import androidx.compose.ui.platform.ComposeView
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import de.syvorix.common.model.remote.Video
import de.syvorix.mobile.tracking.media.TrackingSource
import de.syvorix.mobile.ui.player.util.HeuteVideoConfig
import de.ralvarex.android.zappp2.pip.ZapppPipActivityArgs
import de.ralvarex.android.zappp2.ui.handheld.ZapppHandheldView
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

abstract class PlayerViewHolder(
    view: View,
    binding: IncludedTeaserBinding,
    val playerStore: PlayerManager<HolderInterface>,
    val activityProvider: () -> LifecycleOwner,
    val featureFlags: TeaserActions,
    val onFullScreenRequested: (HeuteVideoConfig, ZapppPipActivityArgs) -> Unit,
    val onPipRequested: (HeuteVideoConfig, ZapppPipActivityArgs) -> Unit
) : RecyclerView.ViewHolder(view) {

    val handheldView: ZapppHandheldView = binding.zapppHandheldView
    val composeView: ComposeView = binding.composeView

    /**
     * Last config seen for this player id, written by the config-flow collector, which compares it
     * with each update to spot a changed source variant selection; null until one arrives.
     */
    var currentConfig: HeuteVideoConfig? = null
    var playerJob: Job? = null

    /**
     * Open so subclasses can supply another session; the default ties one to the activity from the
     * view's context and the provided lifecycle owner under the given key.
     */
    open fun createPlaybackSession(key: String): PlayerHolder2 {
        val context = handheldView.context
        return ActivityPlaybackSession(
            ContextUtils.getActivity(context),
            activityProvider(),
            key = key
        )
    }

    fun releasePlayer() {
        currentConfig = null
        playerJob?.cancel(null)
        playerJob = null
        handheldView.controller?.release()
    }

    fun bindVideo(
        playerId: String,
        origin: String?,
        label: String?,
        video: Video,
        teaserImage: ZdfImage?,
        source: TrackingSource,
        startOptions: PrepareOptions,
        debugOverlayVisible: Boolean,
        showOverlay: Boolean,
        extras: AudioTrackInfo?,
        index: Int?,
    ) {
        // Key example: origin "home", playerId "p1" and a null index give "home:p1:default"; a
        // null origin appears as "null".
        val session = createPlaybackSession("$origin:$playerId:${index ?: "default"}")
        // A collector from an earlier bind is cancelled first, so only one coroutine updates
        // currentConfig.
        playerJob?.cancel(null)
        // Running in the lifecycle owner's scope means the job also ends when that lifecycle is
        // destroyed.
        playerJob = activityProvider().lifecycleScope.launch {
            ShowVideoPlayerCoroutine(
                this@PlayerViewHolder,
                playerId,
                session
            )
        }

        // Back navigation arguments exist only with an origin, and the overlay flag passed is true
        // only when showOverlay and the feature flag are both set.
        val config = HeuteVideoConfigFactory.create(playerId, label, video, teaserImage, origin?.let { MediaBackNavArgs(origin, video, null) }, featureFlags, false, showOverlay && featureFlags.isEnabled(), source, extras, null, 0x440)
        playerStore.load(config, startOptions)

        handheldView.bindVideo(VideoPlayer(playerStore, session), video, config)

        val pipRequest = ZapppPipRequest(this, config)

        handheldView.setOnFullScreenClickListener(
            FullScreenClick(
                handheldView,
                this,
                pipRequest,
                playerId,
                video
            )
        )

        // The picture-in-picture button and its listener are set only when the context supports
        // picture-in-picture.
        if (ContextUtils.isPipSupported(handheldView.context)) {
            handheldView.setHasPictureInPictureSupport(true)
            handheldView.setOnPipClickListener(
                PipButtonClick(
                    handheldView,
                    this,
                    pipRequest,
                    playerId,
                    video
                )
            )
        }

        val statusNavigationBarsPaddings = featureFlags.isEnabled()

        if (showOverlay) {
            composeView.visibility = View.VISIBLE
            composeView.setContent {
                TeaserOverlay(
                    this@PlayerViewHolder,
                    session,
                    playerId,
                    statusNavigationBarsPaddings
                )
            }
        } else {
            composeView.visibility = View.GONE
        }

        handheldView.setDebugOverlayVisible(debugOverlayVisible)

        handheldView.setFeatureFlagConfiguration(
            FeatureFlagConfiguration(2)
        )

        // A view already laid out with no pending layout has a usable width now; otherwise
        // PlaceholderLayoutListener picks the image after the next layout.
        if (handheldView.isLaidOut && !handheldView.isLayoutRequested) {
            val path = teaserImage?.let {
                it.selectVariant(
                    handheldView.width,
                    aspectRatio = video.aspectRatio?.value?.toFloat() ?: 1F
                )?.url
            }
            handheldView.setPlaceHolderImage(path)
        } else {
            handheldView.addOnLayoutChangeListener(
                PlaceholderLayoutListener(
                    teaserImage,
                    handheldView,
                    this,
                    video
                )
            )
        }

        // The dimension ratio is set only when the video carries an aspect ratio.
        video.aspectRatio?.let {
            handheldView.setPlayerDimensionRatio(
                it.widthHeightRatio
            )
        }
    }
}
