/*
 * Shows a teaser's images and, when autoplay is enabled, a video player over them that cross-fades
 * in once its first frame renders. There are two paths into the player. bindVideoImageData
 * resolves an autoplay video's stream URL through a provider flow into an HLS source.
 * startVideoPlayback loads the teaser's "small" video-sequence URI directly. Both store a
 * VideoImageState, move lifecycle observation to its owner and clear pendingVideoSequenceRestart.
 * onStop and detaching release the player and mark a restart pending, and onStart and attaching
 * replay the stored state through resumeIfNeeded with restartPlayer set to true.
 */
package de.syvorix.mobile.ui.common

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.content.Context
import android.net.Uri
import android.util.AttributeSet
import android.view.Gravity
import android.view.TextureView
import android.view.View
import android.view.animation.AccelerateInterpolator
import android.widget.FrameLayout
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.media3.common.MediaItem
import androidx.media3.common.Player
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.exoplayer.source.ProgressiveMediaSource
import androidx.media3.ui.AspectRatioFrameLayout
import androidx.media3.ui.PlayerView
import com.pelrivo.breakingpush.R
import de.syvorix.common.model.remote.Teaser
import de.syvorix.common.model.remote.Video
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineName
import kotlinx.coroutines.Job
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.launch
import kotlinx.coroutines.plus
import unnamed.HlsPlayerFactory
import unnamed.Log2
import unnamed.TeaserActions
import unnamed.Uri2
import unnamed.VideoPtmdProvider
import unnamed.ViewRef
import unnamed.ZdfImage
import unnamed.tk2
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext

/**
 * Also observes the lifecycle of whichever owner was last bound, so playback follows that owner's
 * start and stop as well as window attachment.
 */
class VideoImageSequenceView constructor(
    context: Context,
    attrs: AttributeSet
) : FrameLayout(context, attrs), DefaultLifecycleObserver {

    /**
     * Coroutines launched here start on the main thread, so the collected URL touches the player
     * and views on main; only the upstream load is moved by flowOn.
     */
    private val lifecycleScope = MainScope() + CoroutineName("VideoImageSequence")

    /**
     * Passed to launch so an uncaught exception in the stream job is logged instead of reaching
     * the default handler.
     */
    private val coroutineErrorHandler = VideoErrorCoroutineHandler()

    /**
     * Set by onStop and onDetachedFromWindow and cleared at the end of every bind; resumeIfNeeded
     * only replays while it is true.
     */
    private var pendingVideoSequenceRestart = false

    private val playerFactory: HlsPlayerFactory by lazy { HlsPlayerFactory() }
    private val autoPlayProvider: TeaserActions by lazy { TeaserActions() }
    private val videoPtmdProvider: VideoPtmdProvider by lazy { VideoPtmdProvider() }

    /**
     * Backing field for playerInstance; releasePlayer nulls it so the next access builds a fresh
     * player.
     */
    private var videoSequencePlayer: ExoPlayer? = null

    /**
     * Cancelled before each new bind and in releasePlayer, so a URL from an earlier request cannot
     * reach the player.
     */
    private var streamLoadJob: Job? = null
    /**
     * Kept so a later emission can remove the previous first-frame listener before adding its own,
     * leaving one such listener per emission chain.
     */
    private var streamFirstFrameListener: Player.Listener? = null

    private val imageSequenceHolder: ViewRef<ImageSequenceView>

    private val sequencePlayerView: PlayerView
    private val videoImageSequenceFrame: AspectRatioFrameLayout

    /**
     * Its lifecycleOwner is the one currently observed, and resumeIfNeeded replays it after a stop
     * or detach.
     */
    private var videoImageState: VideoImageState? = null

    init {
        inflate(context, R.layout.video_image_sequence_view, this)

        imageSequenceHolder = ViewRef(findViewById(R.id.video_sequence_image_sequence))

        sequencePlayerView = findViewById(R.id.video_sequence_player)
        // Starts transparent; the first-frame fade raises it to 1.
        sequencePlayerView.alpha = 0f

        // In layout preview a detached frame stands in, so later aspect-ratio calls still have a
        // target.
        videoImageSequenceFrame = if (!isInEditMode)
            findViewById(R.id.exo_content_frame)
        else
            AspectRatioFrameLayout(context)
    }

    /**
     * Creates the player on first access and attaches a SequencePlayerListener once; the same
     * instance is returned until releasePlayer clears the field.
     */
    private val playerInstance: ExoPlayer
        get() {
            if (videoSequencePlayer == null) {
                videoSequencePlayer = playerFactory.createPlayer()
                videoSequencePlayer!!.addListener(SequencePlayerListener(this))
            }

            return videoSequencePlayer!!
        }

    /**
     * Autoplay needs both a video and isAutoplay. For example, a teaser with a video but
     * isAutoplay false takes the sequence-only path with the video passed as null.
     */
    fun bindVideoImageData(
        videoImageDimensions: VideoImageDimensions,
        lifecycleOwner: LifecycleOwner,
        teaser: Teaser
    ) {
        val video = teaser.video
        val mainImage = teaser.teaserImage
        val imageSequence = teaser.imageSequence
        // Takes the first entry whose format is "small"; the result is null if there is none or if
        // its url is null.
        val videoSequenceVideoUri =
            teaser.videoSequence
                ?.firstOrNull { it.format() == "small" }
                ?.let { it.url()?.let { url -> Uri.parse(url) } }

        // Case 1: Video is Auto Play
        if (video != null && teaser.isAutoplay) {
            bindVideoImageData(
                VideoImageState(
                    videoImageDimensions,
                    mainImage,
                    imageSequence,
                    videoSequenceVideoUri,
                    lifecycleOwner,
                    video,
                    teaserShouldAutoplay = true
                ),
                restartPlayer = false
            )
        } else { // Case 2: Video Sequence Only
            startVideoPlayback(
                VideoImageState(
                    videoImageDimensions,
                    mainImage,
                    imageSequence,
                    videoSequenceVideoUri,
                    lifecycleOwner,
                    null,
                    teaserShouldAutoplay = false
                ),
                restartPlayer = false
            )
        }
    }

    /**
     * Binds images and the optional video sequence only; the teaser's video is not used.
     */
    fun bindTeaserImages(
        videoImageDimensions: VideoImageDimensions,
        lifecycleOwner: LifecycleOwner,
        teaser: Teaser
    ) {
        bindImageState(
            videoImageDimensions,
            lifecycleOwner,
            teaser.teaserImage,
            teaser.imageSequence,
            teaser.videoSequence
        )
    }

    /**
     * restartPlayer is true only when resumeIfNeeded replays, and then the images are already
     * bound and are skipped. The destructuring is positional, so the fourth component, the
     * sequence URI, is ignored here.
     */
    fun bindVideoImageData(videoState: VideoImageState, restartPlayer: Boolean) {
        val (videoImageDimensions, mainImage, imageSequence, _, lifecycleOwner, video) = videoState

        if (!restartPlayer) {
            ImageSequenceView.bind(
                imageSequenceHolder.view,
                videoImageDimensions.ratio,
                mainImage,
                imageSequence,
                lifecycleOwner
            )
        }

        // Stops observing the old owner before storing the new state, so a rebound view does not
        // react to the previous lifecycle.
        if (videoImageState != null) {
            videoImageState!!.lifecycleOwner.lifecycle.removeObserver(this)
        }
        videoImageState = videoState

        lifecycleOwner.lifecycle.addObserver(this)

        sequencePlayerView.visibility = INVISIBLE

        // Needs both a video and the global autoplay setting; otherwise the image sequence
        // animates and any player is released.
        if (video != null && autoPlayProvider.isAutoPlayEnabled()) {
            imageSequenceHolder.view
                .setShowSequence(false)

            val player = playerInstance
            sequencePlayerView.player = player

            // We must set the aspect ratio of the frame
            videoImageSequenceFrame.setAspectRatio(videoImageDimensions.ratio)
            if (videoImageDimensions.centerVideoSequence) {
                centerVideoFrame()
            }

            val streamUrl = video.streamApiUrl

            // Only the latest stream request may feed the player.
            streamLoadJob?.cancel()
            // load may emit more than once. collectLatest cancels handling of an older URL when a
            // newer one arrives, and catch logs the error, releases the player and ends the flow.
            streamLoadJob = lifecycleScope.launch(coroutineErrorHandler) {
                videoPtmdProvider.load(streamUrl)
                    .flowOn(tk2.a)
                    .catch { e ->
                        Log2.error(e)
                        releasePlayer()
                    }.collectLatest { videoUrl ->
                        player.B0(2)
                        player.setMediaSource(playerFactory.createHlsMediaSource(videoUrl))

                        player.prepare()
                        // Drops the listener from an earlier emission so the fade is not
                        // registered again.
                        streamFirstFrameListener?.let { player.removeListener(it) }
                        // Runs the same cross-fade as the SequencePlayerListener already attached
                        // to this player.
                        val firstFrameListener = object : Player.Listener {
                            override fun onRenderedFirstFrame() {
                                // Images fade from 1 to 0 while the player fades from 0 to 1 over
                                // 500 ms with an accelerating curve.
                                val fadeSet = AnimatorSet()
                                fadeSet.playTogether(
                                    ObjectAnimator.ofFloat(imageSequenceHolder.view, "alpha", 1f, 0f),
                                    ObjectAnimator.ofFloat(sequencePlayerView, "alpha", 0f, 1f)
                                )
                                fadeSet.duration = 500
                                fadeSet.interpolator = AccelerateInterpolator()
                                fadeSet.start()

                                sequencePlayerView.visibility = View.VISIBLE
                            }
                        }
                        streamFirstFrameListener = firstFrameListener
                        player.addListener(firstFrameListener)
                    }
            }
        } else {
            imageSequenceHolder.view
                .setShowSequence(true)

            releasePlayer()
        }
        // Marks the state as applied so a later onStart or attach does not replay it again.
        pendingVideoSequenceRestart = false
    }

    /**
     * Builds a state without a video, so startVideoPlayback plays only if a "small" sequence entry
     * exists.
     */
    fun bindImageState(
        videoImageDimensions: VideoImageDimensions,
        lifecycleOwner: LifecycleOwner,
        mainImage: ZdfImage?,
        imageSequence: List<ZdfImage>?,
        videoSequence: List<Uri2>?
    ) {
        val videoSequenceUri =
            videoSequence
                ?.firstOrNull { it.format() == "small" }
                ?.let { it.url()?.let { url -> Uri.parse(url) } }

        val videoState = VideoImageState(
            videoImageDimensions,
            mainImage,
            imageSequence,
            videoSequenceUri,
            lifecycleOwner,
            null,
            teaserShouldAutoplay = false
        )

        startVideoPlayback(videoState, false)
    }

    /**
     * Cancels any in-flight stream job first, so an autoplay URL arriving late cannot replace this
     * sequence source.
     */
    fun startVideoPlayback(videoState: VideoImageState, restartPlayer: Boolean) {
        val lifecycleOwner = videoState.lifecycleOwner
        val uri = videoState.videoSequenceUri
        streamLoadJob?.cancel()

        // Stop observing previous Lifecycle Owner
        if (videoImageState != null) {
            videoImageState!!.lifecycleOwner.lifecycle.removeObserver(this)
        }
        videoImageState = videoState

        lifecycleOwner.lifecycle.addObserver(this)

        sequencePlayerView.visibility = INVISIBLE

        val videoImageDimensions = videoState.videoImageDimensions

        // Needs a sequence URI and the autoplay setting; otherwise the player is released and the
        // images animate.
        if (uri != null && autoPlayProvider.isAutoPlayEnabled()) {
            imageSequenceHolder.view
                .setShowSequence(false)

            val player = playerInstance

            sequencePlayerView.player = player

            // We must set the aspect ratio of the frame
            videoImageSequenceFrame.setAspectRatio(videoImageDimensions.ratio)
            if (videoImageDimensions.centerVideoSequence) {
                centerVideoFrame()
            }

            // Wraps the URI in a MediaItem tagged with the HLS MIME type and builds it through the
            // progressive factory, using the player factory's data source factory.
            player.setMediaSource(
                ProgressiveMediaSource.Factory(playerFactory.dataSourceFactory)
                    .createMediaSource(
                        MediaItem.Builder()
                            .setUri(uri)
                            .setMimeType("application/x-mpegURL")
                            .build()
                    )
            )

            // Prepares for the first time. Starts buffering.
            player.prepare()
        } else {
            imageSequenceHolder.view
                .setShowSequence(true)

            releasePlayer()
        }

        // Here images are bound after the player is set up, whereas bindVideoImageData binds them
        // first; both skip this on a restart.
        if (!restartPlayer) {
            ImageSequenceView.bind(
                imageSequenceHolder.view,
                videoImageDimensions.ratio,
                mainImage = videoState.mainImage,
                imageSequence = videoState.imageSequence,
                lifecycleOwner
            )
        }

        this.pendingVideoSequenceRestart = false
    }

    /**
     * Acts only when the content frame's first child is a TextureView, and then centres it through
     * FrameLayout layout params.
     */
    fun centerVideoFrame() {
        if (videoImageSequenceFrame.getChildAt(0) is TextureView) {
            val videoView = videoImageSequenceFrame.getChildAt(0) as TextureView
            val layoutParams = videoView.layoutParams as LayoutParams

            layoutParams.gravity = Gravity.CENTER
            videoView.layoutParams = layoutParams
        }
    }

    /**
     * Replays only when a state exists, a restart is pending, the view is attached and the owner
     * is at least STARTED, and it uses the same case split as the first bind.
     */
    fun resumeIfNeeded() {
        val state: VideoImageState = videoImageState ?: return

        if (!pendingVideoSequenceRestart) {
            return
        }

        // For example, attaching while the owner is stopped returns here, and the later onStart
        // performs the replay.
        if (!isAttachedToWindow || !state.lifecycleOwner.lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED)) {
            return
        }

        // Case 1: Video is Auto Play
        if (state.video != null && state.teaserShouldAutoplay) {
            bindVideoImageData(state, true)
        } else { // Case 2: Video Sequence Only
            startVideoPlayback(state, true)
        }
    }

    /**
     * Cancels the stream job even when no player exists. The field is nulled before release so
     * playerInstance cannot return the released instance, and visibility and image alpha are
     * restored only if a player existed.
     */
    fun releasePlayer() {
        streamLoadJob?.cancel()
        val videoSequencePlayer = this.videoSequencePlayer
        if (videoSequencePlayer != null) {
            this.videoSequencePlayer = null
            sequencePlayerView.player = null
            videoSequencePlayer.release()

            sequencePlayerView.visibility = INVISIBLE
            imageSequenceHolder.view
                .alpha = 1f
        }
    }

    /**
     * The restart flag is set after release, so the next onStart rebuilds the player from the
     * stored state.
     */
    override fun onStop(owner: LifecycleOwner) {
        releasePlayer()
        // release the player + restart the sequence once started again
        pendingVideoSequenceRestart = true
    }

    override fun onStart(owner: LifecycleOwner) {
        resumeIfNeeded()
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Observation was removed on detach. If the owner is already started, adding the observer
        // delivers onStart, which may already replay, and the direct call below then finds nothing
        // pending.
        videoImageState?.lifecycleOwner?.lifecycle?.addObserver(this)

        resumeIfNeeded()
    }

    /**
     * Releases and stops observing before the superclass detaches, and marks a restart so
     * reattaching replays the state.
     */
    override fun onDetachedFromWindow() {
        releasePlayer()
        videoImageState?.lifecycleOwner?.lifecycle?.removeObserver(this)
        pendingVideoSequenceRestart = true

        super.onDetachedFromWindow()
    }

    /**
     * Logs any uncaught exception from the stream job together with its message.
     */
    class VideoErrorCoroutineHandler : AbstractCoroutineContextElement(CoroutineExceptionHandler),
        CoroutineExceptionHandler {
        override fun handleException(context: CoroutineContext, exception: Throwable) {
            Log2.error(exception, "error in VideoImageSequenceView: $exception")
        }
    }

    /**
     * Attached once per player by playerInstance, so it fades in the first frame on both playback
     * paths.
     */
    class SequencePlayerListener(private val view: VideoImageSequenceView) : Player.Listener {
        override fun onRenderedFirstFrame() {
            val fadeSet = AnimatorSet()
            fadeSet.playTogether(
                ObjectAnimator.ofFloat(view.imageSequenceHolder.view, "alpha", 1f, 0f),
                ObjectAnimator.ofFloat(view.sequencePlayerView, "alpha", 0f, 1f)
            )
            fadeSet.duration = 500
            fadeSet.interpolator = AccelerateInterpolator()
            fadeSet.start()

            view.sequencePlayerView.visibility = View.VISIBLE
        }
    }

    /**
     * ratio sizes both the image sequence and the video frame; centerVideoSequence decides whether
     * centerVideoFrame runs.
     */
    data class VideoImageDimensions(val ratio: Float, val centerVideoSequence: Boolean)

    /**
     * video is non-null only on the autoplay path, and teaserShouldAutoplay selects the path again
     * when resumeIfNeeded replays.
     */
    data class VideoImageState(
        val videoImageDimensions: VideoImageDimensions,
        val mainImage: ZdfImage?,
        val imageSequence: List<ZdfImage?>?,
        val videoSequenceUri: Uri?,
        val lifecycleOwner: LifecycleOwner,
        val video: Video?,
        val teaserShouldAutoplay: Boolean
    )
}
