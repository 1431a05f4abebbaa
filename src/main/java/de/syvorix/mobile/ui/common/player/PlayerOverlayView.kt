/*
 * Overlay drawn on top of a video player that switches among a preview image, play icon, dimmed
 * layer, loading indicator, video info block and an error panel. The layout is inflated and every
 * child is looked up once in init, and all later calls change only the visibility or content of
 * those children. Two flags, showPreview and showVideoInfo, gate the preview image and the info
 * block, and the show methods combine them with their arguments. Playback state from the player
 * arrives through onPlaybackStateChanged. Load errors arrive through onLoadError and showError,
 * which picks the message for the error panel.
 */
package de.syvorix.mobile.ui.common.player

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import androidx.viewbinding.ViewBindings
import de.syvorix.common.model.remote.AspectRatio
import de.syvorix.common.model.remote.Video
import de.syvorix.mobile.R
import de.syvorix.mobile.tracking.media.TrackingSource
import databinding.PlayerOverlayBinding
import databinding.VideoInfoBinding
import extensions.setUiTestingIds
import extensions.show
import extensions.updateVisibility
import network.ConnectionErrorType
import network.ConnectionException
import com.google.android.exoplayer2.DeviceInfo
import com.google.android.exoplayer2.ExoPlaybackException
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.MediaMetadata
import com.google.android.exoplayer2.PlaybackException
import com.google.android.exoplayer2.PlaybackParameters
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.Timeline
import com.google.android.exoplayer2.TracksInfo
import com.google.android.exoplayer2.source.TrackGroupArray
import com.google.android.exoplayer2.text.Cue
import com.google.android.exoplayer2.upstream.HttpDataSource
import logging.AppLog
import java.net.HttpURLConnection
import com.google.android.exoplayer2.trackselection.TrackSelectionArray
import com.google.android.exoplayer2.video.VideoSize
import com.google.android.exoplayer2.metadata.Metadata

class PlayerOverlayView(context: Context, attrs: AttributeSet?) :
    ConstraintLayout(context, attrs, 0), Player.Listener, PlayerOverlay {

    /**
     * Assigned once in init after inflation, because the lookups need the inflated children to
     * exist; every method below reads views only through this binding.
     */
    private val viewBinding: PlayerOverlayBinding

    /**
     * Setting this re-applies the whole preview state with the new value. False hides the image,
     * dimmed layer, play icon and info block. True shows the dimmed layer and play icon, shows the
     * image because the field is already updated, and shows the info block only if showVideoInfo
     * is set.
     */
    var showPreview = true
        set(value) {
            field = value
            showPreviewState(value)
        }

    /**
     * The setter toggles only the info block right away; showPreviewState and the buffering branch
     * read the flag again on later state changes.
     */
    var showVideoInfo = true
        set(value) {
            field = value
            setRootVisible(value)
        }

    val viewPlayerOverlayVideoInfoLayout: VideoInfoBinding
        get() = viewBinding.viewPlayerOverlayVideoInfoLayout

    init {
        AppLog.verbose("- init -")
        // Inflates with this view as parent and attaches the children to it, which the child
        // lookups below rely on.
        LayoutInflater.from(context).inflate(R.layout.view_player_overlay, this)

        // Looks up a child view and fails with its resource name if it is missing
        fun <T : View> requireChildView(id: Int): T =
            ViewBindings.findChildViewById<T>(this, id)
                ?: throw NullPointerException("Missing required view with ID: " + resources.getResourceName(id))

        // If the layout lacks any of these ids, construction fails with a NullPointerException
        // that names the missing resource. The info child is wrapped in its own VideoInfoBinding.
        viewBinding =
            PlayerOverlayBinding(
                requireChildView(R.id.viewPlayerOverlayDimmedOverlayV),
                requireChildView(R.id.viewPlayerOverlayErrorCl),
                requireChildView(R.id.viewPlayerOverlayErrorCloseBtn),
                requireChildView(R.id.viewPlayerOverlayErrorCloseFl),
                requireChildView(R.id.viewPlayerOverlayErrorMsgTv),
                requireChildView(R.id.viewPlayerOverlayErrorRetryBt),
                requireChildView(R.id.viewPlayerOverlayLoadingIv),
                requireChildView(R.id.viewPlayerOverlayPlayIv),
                requireChildView(R.id.viewPlayerOverlayPreviewIv),
                VideoInfoBinding.bind(requireChildView(R.id.viewPlayerOverlayVideoInfoLayout)),
            )
    }

    /**
     * Hides the loading indicator, preview image, play icon, info block and dimmed layer, then
     * passes the error panel to updateVisibility.
     */
    fun resetViews() {
        showLoading(false)
        showPreviewImage(false)
        setPlayIconVisible(false)
        setRootVisible(false)
        setDimmedOverlayVisible(false)
        viewBinding.viewPlayerOverlayErrorCl.updateVisibility()
    }

    fun setRootVisible(show: Boolean) {
        viewBinding.viewPlayerOverlayVideoInfoLayout.root.isVisible = show
    }

    fun setDimmedOverlayVisible(show: Boolean) {
        viewBinding.viewPlayerOverlayDimmedOverlayV.isVisible = show
    }

    /**
     * Makes the error panel visible, then picks a string resource id from the throwable's type and
     * fills the text and buttons.
     */
    fun showError(throwable: Throwable, retry: Boolean, showCloseButton: Boolean) {
        viewBinding.viewPlayerOverlayErrorCl.show()
        val errorMessageId =
            when {
                // ErrorCodeException carries its own message id, so that id is used as is.
                throwable is ErrorCodeException -> throwable.messageId
                throwable is ConnectionException && throwable.reason == ConnectionErrorType.DEVICE_OFFLINE ->
                    2131952038
                // Source failures answered with HTTP 403 get their own message. Any other source
                // failure and any other playback exception type share one message.
                throwable is ExoPlaybackException -> {
                    when {
                        // Accessing the specific failure will throw IllegalStateException, if the type is not TYPE_SOURCE
                        throwable.type == ExoPlaybackException.TYPE_SOURCE -> {
                            val reason = throwable.sourceException
                            // check for forbidden http error
                            if (reason is HttpDataSource.InvalidResponseCodeException &&
                                reason.responseCode == HttpURLConnection.HTTP_FORBIDDEN
                            ) {
                                2131955034
                            } else {
                                2131955032
                            }
                        }
                        else -> {
                            2131955032
                        }
                    }
                }
                else -> 2131955033
            }

        with(viewBinding) {
            viewPlayerOverlayErrorMsgTv.text = resources.getString(errorMessageId)
            viewPlayerOverlayErrorRetryBt.isVisible = retry
            // The close button appears only when retry is off. With retry=true and
            // showCloseButton=true only retry shows; with retry=false and showCloseButton=true
            // only close shows; with both false neither shows.
            viewPlayerOverlayErrorCloseFl.isVisible = !retry && showCloseButton
        }
    }

    fun showLoading(show: Boolean) {
        AppLog.verbose("showLoading show = $show")
        viewBinding.viewPlayerOverlayLoadingIv.isVisible = show
        viewBinding.viewPlayerOverlayErrorCl.updateVisibility()
    }

    fun setPlayIconVisible(show: Boolean) {
        viewBinding.viewPlayerOverlayPlayIv.isVisible = show
    }

    /**
     * showPlayIcon defaults to show. The image also needs showPreview, and the info block also
     * needs showVideoInfo, while the dimmed layer follows show alone. For example,
     * showPreviewState(true) with showPreview=false keeps the image hidden but shows the dimmed
     * layer and play icon.
     */
    fun showPreviewState(show: Boolean, showPlayIcon: Boolean = show) {
        AppLog.verbose("showPreview show = $show")
        showPreviewImage(show && showPreview)
        setDimmedOverlayVisible(show)
        setPlayIconVisible(showPlayIcon)
        setRootVisible(show && showVideoInfo)
    }

    fun showPreviewImage(show: Boolean) {
        AppLog.verbose("showPreviewImage show = $show")
        viewBinding.viewPlayerOverlayPreviewIv.isVisible = show
        viewBinding.viewPlayerOverlayErrorCl.updateVisibility()
    }

    override fun onAttachedToPlayer() = Unit // Not relevant to this playerOverlay

    override fun onDetachedFromPlayer() = Unit // Not relevant to this playerOverlay

    override fun bindVideo(
        video: Video,
        trackingSource: TrackingSource,
        autoPlay: Boolean,
        playerCallback: PlayerOverlayCallback
    ) = Unit // Not relevant to this playerOverlay

    /**
     * These Player.Listener callbacks are no-ops; the overlay reacts to the player only through
     * onPlaybackStateChanged.
     */
    override fun onAvailableCommandsChanged(availableCommands: Player.Commands) = Unit

    override fun onCues(cues: List<Cue>) = Unit

    override fun onDeviceInfoChanged(deviceInfo: DeviceInfo) = Unit

    override fun onDeviceVolumeChanged(volume: Int, muted: Boolean) = Unit

    override fun onEvents(player: Player, events: Player.Events) = Unit

    override fun onIsLoadingChanged(isLoading: Boolean) = Unit

    override fun onIsPlayingChanged(isPlaying: Boolean) = Unit

    @Suppress("DeprecatedCallableAddReplaceWith")
    override fun onLoadingChanged(isLoading: Boolean) = Unit

    override fun onMediaItemTransition(mediaItem: MediaItem?, reason: Int) = Unit

    override fun onMediaMetadataChanged(mediaMetadata: MediaMetadata) = Unit

    override fun onMetadata(metadata: Metadata) = Unit

    override fun onPlayWhenReadyChanged(playWhenReady: Boolean, reason: Int) = Unit

    override fun onPlaybackParametersChanged(playbackParameters: PlaybackParameters) = Unit

    override fun onPlaybackStateChanged(@Player.State playbackState: Int) {
        // Handle loading and preview state here
        AppLog.verbose("onPlayerStateChanged, playbackState = $playbackState")
        when (playbackState) {
            // While buffering, the dimmed layer and loading indicator show and the play icon
            // hides. The info block follows showVideoInfo, and the preview image is left as it
            // was.
            Player.STATE_BUFFERING -> {
                setDimmedOverlayVisible(true)
                showLoading(true)
                setPlayIconVisible(false)
                setRootVisible(showVideoInfo)
            }
            // Once ready, the loading indicator and every preview element hide, the info block
            // included, so the video itself is visible.
            Player.STATE_READY -> {
                showLoading(false)
                showPreviewState(false)
            }
            // At the end the preview state comes back only if showPreview is set; otherwise image,
            // dimmed layer, play icon and info block all stay hidden.
            Player.STATE_ENDED -> {
                showLoading(false)
                showPreviewState(showPreview)
            }
            else -> Unit
        }
    }

    override fun onPlaybackSuppressionReasonChanged(playbackSuppressionReason: Int) = Unit

    override fun onPlayerError(error: PlaybackException) = Unit

    override fun onPlayerErrorChanged(error: PlaybackException?) = Unit

    @Suppress("DeprecatedCallableAddReplaceWith") // Handled via onPlaybackStateChanged
    override fun onPlayerStateChanged(playWhenReady: Boolean, playbackState: Int) = Unit

    override fun onPositionDiscontinuity(reason: Int) = Unit

    override fun onPositionDiscontinuity(
        oldPosition: Player.PositionInfo,
        newPosition: Player.PositionInfo,
        reason: Int
    ) = Unit

    override fun onRenderedFirstFrame() = Unit

    override fun onRepeatModeChanged(repeatMode: Int) = Unit

    override fun onSeekProcessed() = Unit

    override fun onShuffleModeEnabledChanged(shuffleModeEnabled: Boolean) = Unit

    override fun onSkipSilenceEnabledChanged(skipSilenceEnabled: Boolean) = Unit

    override fun onSurfaceSizeChanged(width: Int, height: Int) = Unit

    override fun onTimelineChanged(timeline: Timeline, reason: Int) = Unit

    override fun onTracksChanged(
        trackGroups: TrackGroupArray,
        trackSelections: TrackSelectionArray
    ) = Unit

    override fun onTracksInfoChanged(tracksInfo: TracksInfo) = Unit

    override fun onVideoSizeChanged(videoSize: VideoSize) = Unit

    override fun onVolumeChanged(volume: Float) = Unit

    override fun showRetry() {
        // Hide the error and show the loading state immediately on retry
        viewBinding.viewPlayerOverlayErrorCl.updateVisibility()
        // Same indicator and icon steps as buffering, but the dimmed layer is left untouched.
        showLoading(true)
        setPlayIconVisible(false)
        setRootVisible(showVideoInfo)
    }

    override fun onPlaybackEnded() = Unit

    override fun onLoadError(throwable: Throwable) {
        // must hide loading view when showing an error.
        showLoading(false)
        // Passing retry=false and showCloseButton=false means neither button shows for load
        // errors.
        showError(throwable, retry = false, showCloseButton = false)
    }

    /**
     * The lambda runs with no arguments on each click and replaces any listener set earlier on the
     * close button.
     */
    fun setErrorCloseClickListener(listener: () -> Unit) {
        AppLog.verbose("setErrorCloseClickListener")
        viewBinding.viewPlayerOverlayErrorCloseBtn.setOnClickListener { listener() }
    }

    /**
     * Same wrapping for the retry button; showError decides whether that button is visible at all.
     */
    fun setErrorRetryClickListener(listener: () -> Unit) {
        AppLog.verbose("setErrorRetryClickListener")
        viewBinding.viewPlayerOverlayErrorRetryBt.setOnClickListener { listener() }
    }

    fun setPreviewAspectRatio(aspectRatio: AspectRatio) {
        val previewImage = viewBinding.viewPlayerOverlayPreviewIv
        val layoutParams = previewImage.layoutParams as ConstraintLayout.LayoutParams
        // ConstraintLayout reads dimensionRatio as a string. A single number such as 1.5 is taken
        // as width divided by height. Reassigning layoutParams afterwards makes the view lay
        // itself out again with the new ratio.
        layoutParams.dimensionRatio = aspectRatio.widthHeightRatio.toString()
        previewImage.layoutParams = layoutParams
    }

    fun setPreviewPlayClickListener(listener: () -> Unit) {
        AppLog.verbose("setPreviewPlayClickListener")
        // The play icon is the click target for starting playback from the preview; it is visible
        // only in the preview state or when shown directly.
        viewBinding.viewPlayerOverlayPlayIv.setOnClickListener { listener() }
    }

    fun setUiTestingIds(placement: String) {
        // Only the play icon is tagged, with the given placement plus the fixed "player" and
        // "control" labels.
        viewBinding.viewPlayerOverlayPlayIv.setUiTestingIds(placement, "player", "control")
    }

    companion object {
        const val VIEW_FLAG = 0
    }
}
