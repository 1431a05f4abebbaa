/*
 * Shares the one ExoPlayer held in exoPlayer between an inline view and a fullscreen view, each
 * registered as a PlayerConfig keyed by PlayerType, and hands the player's surface to whichever
 * type is current. loadVideo fetches tracking data and quality options on a replaceable coroutine
 * scope and posts them to playerState, which a PlayerStateObserver watches from construction on.
 * preparePlayer then picks one quality option, attaches analytics listeners and builds an HLS or
 * progressive media source. One lifecycle observer per type rebinds its config on start, pauses or
 * releases the player on stop, and calls reset once the last config is destroyed. Player and audio
 * focus callbacks keep focus, screen-on and per-video errors in step, while pipState decides
 * whether inline binding is allowed.
 */
package de.syvorix.mobile.ui.common.player

import android.content.Context
import android.media.AudioManager
import android.media.MediaCodecList
import android.net.ConnectivityManager
import android.net.Uri
import android.os.Build
import androidx.core.view.isVisible
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.media.AudioAttributesCompat
import androidx.media.AudioFocusRequestCompat
import androidx.media.AudioManagerCompat
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.PlaybackException
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.extractor.DefaultExtractorsFactory
import com.google.android.exoplayer2.source.MediaSource
import com.google.android.exoplayer2.source.ProgressiveMediaSource
import com.google.android.exoplayer2.source.hls.HlsMediaSource
import com.google.android.exoplayer2.trackselection.AdaptiveTrackSelection
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector
import com.google.android.exoplayer2.ui.PlayerView
import com.google.android.exoplayer2.upstream.DefaultDataSource
import com.google.android.exoplayer2.upstream.DefaultHttpDataSource
import com.google.android.exoplayer2.upstream.DefaultLoadErrorHandlingPolicy
import com.google.android.exoplayer2.upstream.FileDataSource
import com.google.android.exoplayer2.upstream.HttpDataSource
import com.google.android.exoplayer2.util.Util
import com.pelrivo.breakingpush.firebase.R
import de.syvorix.common.model.remote.Tracking
import de.syvorix.common.model.remote.Video
import de.syvorix.mobile.App
import de.syvorix.mobile.tracking.TrackingRecorder
import de.syvorix.mobile.tracking.media.TrackingSource
import de.syvorix.mobile.ui.common.Resource
import analytics.AnalyticsHelper
import analytics.TrackingData
import injection.AppComponent
import settings.UserSettings
import quality.QualityOption
import quality.QualityState
import remote.VideoQuality
import repository.GeoRepository
import repository.NewsRepository
import repository.VideoRepository
import playertracking.PlayerClickListener
import playertracking.PlayerTrackingHelper
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineName
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.plus
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.collectLatest
import timber.log.Timber

@Suppress(
    "TooManyFunctions",
    "LargeClass",
    "LongMethod",
    "CyclomaticComplexMethod",
    "NestedBlockDepth"
)
/**
 * Serves as the player's Player.Listener and as the audio focus listener. Nothing here creates an
 * ExoPlayer: every playback step goes through exoPlayer with a null-safe call and does nothing
 * while it is null.
 */
class PlayerManager(
    private val context: Context,
    private val userSettings: UserSettings,
    private val geoRepository: GeoRepository,
    private val newsRepository: NewsRepository,
    private val videoRepository: VideoRepository,
    private val analyticsHelper: AnalyticsHelper,
    private val ioDispatcher: CoroutineDispatcher,
) : Player.Listener, AudioManager.OnAudioFocusChangeListener {

    /**
     * Resolved from the app component only on first use, which here is when
     * setPlayerViewAndAddListener builds a click listener.
     */
    private val trackingRecorder: TrackingRecorder by lazy {
        (App.appComponent() as AppComponent).trackingRecorder()
    }
    private val trackingHelper by lazy { PlayerTrackingHelper(trackingRecorder) }

    /**
     * Read only by preparePlayer, to decide whether the active network counts as fast.
     */
    private val connectivityManager: ConnectivityManager by lazy {
        context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
    }

    /**
     * Needed only when audio focus is requested or abandoned.
     */
    private val audioManager: AudioManager by lazy {
        context.getSystemService(Context.AUDIO_SERVICE) as AudioManager
    }

    /**
     * A cancelled scope cannot launch again, so loadVideo cancels this scope and assigns a fresh
     * one on every load. Results from an earlier video's load are therefore dropped and never
     * posted.
     */
    private var scope = MainScope() + CoroutineName("PlayerManager")
    /**
     * Starts as a success with a null value. loadVideo later posts either a success with the
     * loaded QualityState or a failure from its exception handler.
     */
    private val playerState = MutableLiveData<Resource<QualityState>>(Resource.Success(null))


    companion object {
        // Internal tags for the two media source kinds built in preparePlayer. Only the HLS codec
        // identifier maps to MEDIA_SOURCE_HLS; every other codec maps to MEDIA_SOURCE_MP4.
        const val MEDIA_SOURCE_HLS = 2
        const val MEDIA_SOURCE_MP4 = 4
    }

    /**
     * Holds at most one config per PlayerType. Insertion order is kept, so reset visits configs in
     * the order they were bound.
     */
    val configs = LinkedHashMap<PlayerType, PlayerConfig>()
    /**
     * Last playback error per video. A non-null entry makes attachConfig retry and keeps onResume
     * from falling back to the preview. removePlayerConfig and retryToStartPlayback write null
     * rather than removing the key.
     */
    val errors = LinkedHashMap<Video, Throwable?>()
    /**
     * Picture-in-picture flag, collected in init. While it is true, attachConfig lets only the
     * fullscreen type become current.
     */
    val pipState = MutableStateFlow(false)

    /**
     * One observer per type, reused across configs. unbindPlayerConfig detaches it from the old
     * owner and clears hasResumed before a new owner adds it.
     */
    val inlineObserver = ConfigLifecycleObserver(PlayerType.INLINE)
    val fullscreenObserver = ConfigLifecycleObserver(PlayerType.FULLSCREEN)

    // currentVideo will be set when the player got the first configuration
    // with the new video or series.
    var exoPlayer: ExoPlayer? = null
    /**
     * Set in bindPlayerView only when binding is enabled. currentConfig, switchTargetView and
     * onStop all read it to decide which view owns the player.
     */
    var currentType: PlayerType? = null
    var currentVideo: Video? = null
    var trackingData: TrackingData? = null
    var qualities: List<QualityOption>? = null
    var playerPaused = false                // set while playback is not running
    /**
     * Checked by onStop before releasing the player and by onDestroy before resetting everything.
     */
    var isChangingConfig = false                // won't pause, if activities get destroyed and recreated
    private var keepScreenOnListener: KeepScreenOnListener? = null

    private val trackSelector = DefaultTrackSelector(context, AdaptiveTrackSelection.Factory())

    /**
     * Every HTTP request made by the media sources carries a user agent built from the app name.
     * DefaultDataSource wraps this factory for non-HTTP URIs.
     */
    private val httpDataSourceFactory: HttpDataSource.Factory = DefaultHttpDataSource.Factory()
        .setUserAgent(Util.getUserAgent(context, context.getString(R.string.app_name)))
    private val dataSourceFactory: DefaultDataSource.Factory = DefaultDataSource.Factory(context, httpDataSourceFactory)
    /**
     * Kept so the same request can be abandoned in releaseAudioFocus. It is null while the current
     * config is muted or while no focus is held.
     */
    private var audioFocusRequest: AudioFocusRequestCompat? = null

    init {
        Timber.d("init!")
        playerState.observeForever(PlayerStateObserver(this))
        (MainScope() + CoroutineName("PiP-Changes")).launch {
            // collectLatest abandons work for an older value when a newer one arrives. The
            // try/catch keeps a failure, such as the cast to CustomPlayerView, from ending the
            // collection.
            pipState.collectLatest { inPip ->
                try {
                    configs[PlayerType.INLINE]?.also { config ->
                        val customPlayerView = config.playerView as CustomPlayerView
                        customPlayerView.pipHintGroup?.isVisible = inPip

                        if (inPip) {
                            config.overlayView?.resetViews()
                        } else {
                            val isInlineViewActive =
                                config.lifecycleOwner.lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED)
                            if (isInlineViewActive) {
                                // Because rebind is true, an idle player is only prepared again if
                                // this config is not manually paused.
                                attachConfig(PlayerType.INLINE, config, rebind = true)
                                setPlayerViewAndAddListener()
                            }
                            val state = exoPlayer?.playbackState
                            if (state != null && listOf(Player.STATE_IDLE, Player.STATE_ENDED).contains(state)) {
                                hideAllViewsAndShowPreview(PlayerType.INLINE)
                            }
                        }
                    }
                } catch (t: Throwable) {
                    Timber.e(t)
                }
            }
        }
    }

    /**
     * Null when no type is current or when the current type's config has been removed.
     */
    fun currentConfig() = currentType?.let { configs[it] }
    fun currentOverlay() = currentConfig()?.overlay
    /**
     * True only if the given view and video both match the current config.
     */
    fun isPlayerViewActive(playerView: CustomPlayerView, video: Video) =
        currentConfig()?.playerView == playerView && currentConfig()?.video == video

    /**
     * Determines if the current active (visible) [PlayerView]
     * contains the provided video and is bound to the player.
     *
     */
    fun isConfigActive(type: PlayerType, video: Video?): Boolean {
        // check if active config type set
        return if (video != null && video == currentVideo) {
            true
        } else { // check the provided config
            video == configs[type]?.video
        }
    }

    /**
     * Rebinds config. Called from onStart, since in time
     * between activities lifecycle may change and we would not
     * be active player!
     */
    fun attachConfig(type: PlayerType, config: PlayerConfig, rebind: Boolean = false, overlayCallback: OverlayCallback? = null) {
        val inPip = pipState.value

        bindPlayerView(type, config, rebind, enableBinding = !inPip || type == PlayerType.FULLSCREEN)

        val video = config.video

        // Update PiP-Hint
        configs[PlayerType.INLINE]?.also { _ ->
            (configs[PlayerType.INLINE]?.playerView as? CustomPlayerView)?.also { customPlayerView ->
                customPlayerView.pipHintGroup?.isVisible = inPip
                if (inPip) {
                    configs[PlayerType.INLINE]?.overlayView?.resetViews()
                }
            }
        }

        // In PiP the current overlay is rebound to this video unless the fullscreen side already
        // plays it. Without a callback, no rebinding happens.
        if (inPip && !isConfigActive(PlayerType.FULLSCREEN, video)) {
            overlayCallback?.also { callback ->
                currentOverlay()?.bindVideo(video, config.trackingSource, config.manualPause, callback)
            }
        }

        // Retries with this config's tracking source. The retry reloads data first if qualities
        // have been cleared.
        if (errors[video] != null) {
            retryToStartPlayback(video, config.trackingSource)
        }
    }

    /**
     * Takes one of three paths. A type's first config is stored and may start loading. A different
     * config for a known type replaces the old one and hands over the player. The same config only
     * resumes playback and retries an idle player.
     */
    fun bindPlayerView(
        type: PlayerType,
        config: PlayerConfig,
        rebind: Boolean,
        enableBinding: Boolean
    ) {
        val video = config.video

        // A different video clears the per-video state and also removes this type's stored config,
        // so the code below treats it as a first binding.
        if (!isConfigActive(type, video)) {
            resetForNextVideo(type)
        }
        if (enableBinding) {
            currentType = type
        }

        val observer = when (type) {
            PlayerType.INLINE -> inlineObserver
            else -> fullscreenObserver
        }

        val lifecycleOwner = config.lifecycleOwner
        if (!configs.containsKey(type)) {
            Timber.d("bindPlayerView, set: $type\n config = $config")
            configs[type] = config
            lifecycleOwner.lifecycle.addObserver(observer)

            // only take action if player is active
            exoPlayer?.also {
                if (enableBinding) {
                    currentVideo = video
                    switchTargetView()
                }
            }
            // Null qualities mean no data has been loaded for this video, so loading starts here.
            // The early return skips the resume and retry steps below.
            if (qualities == null && enableBinding) {
                currentVideo = video
                loadVideo(video, config.trackingSource)
            }

            return
        }

        val previousConfig = configs[type]
        // Relies on PlayerConfig's equals. An equal config keeps its view and observer untouched.
        if (config != previousConfig) {
            // update config for playerType
            unbindPlayerConfig(type)
            configs[type] = config
            lifecycleOwner.lifecycle.addObserver(observer)
            exoPlayer?.also {
                if (enableBinding) {
                    currentVideo = video

                    val currentlyActiveView = previousConfig?.playerView
                    val newActiveView = config.playerView

                    // The player is set on the new view and removed from the old one. The same
                    // view on both sides means nothing changes.
                    if (currentlyActiveView != newActiveView) {
                        newActiveView?.apply { player = it }
                        currentlyActiveView?.apply { player = null }
                    }
                }
            }
        }

        // Manually paused configs and unbound (PiP inline) configs are not resumed here.
        if (!config.manualPause && enableBinding) {
            exoPlayer?.playWhenReady = true
        }

        // Example: an idle player with rebind false is always prepared again. With rebind true it
        // is prepared only when the config is not manually paused and binding is enabled, so a PiP
        // inline attach never restarts it.
        val retryFailed = exoPlayer?.playbackState == Player.STATE_IDLE &&
            (!rebind || !config.manualPause && enableBinding)
        if (retryFailed) {
            Timber.d("bindPlayerView $type, retry!")
            exoPlayer?.prepare()
        }
    }

    /**
     * Hide all views and only show the image.
     */
    fun hideAllViewsAndShowPreview(type: PlayerType) {
        Timber.d("hideAllViewsAndShowPreview for $type")

        // With the controller off, player controls do not appear over the preview image.
        configs[type]?.playerView?.useController = false
        configs[type]?.overlayView?.apply {
            resetViews()
            showPreviewState(true, true)
        }
    }

    /**
     * Only one load runs at a time, because the previous scope is cancelled before launching.
     * Exceptions from the quality lookup reach the handler and are posted as a failure resource.
     */
    fun loadVideo(
        video: Video,
        trackingSource: TrackingSource
    ) {
        val videoOrSeriesId = video.videoOrSeriesId
        val videoLength = video.videoLength
        val exceptionHandler = CoroutineExceptionHandler { _, throwable -> playerState.postValue(Resource.Failure(throwable)) }
        if (scope.isActive) {
            scope.cancel()
        }
        scope = MainScope() + CoroutineName("PlayerManager")
        scope.launch(exceptionHandler) {
            // Tracking is loaded before quality. A tracking failure yields null and does not stop
            // the quality lookup.
            val trackingData = loadTrackingData(trackingSource)
            val quality = geoRepository.getQuality(videoOrSeriesId)
            val qualities = quality.qualityOptions
            // The video's length is passed through as the duration of the posted state.
            playerState.postValue(Resource.Success(QualityState(activeQuality = trackingData, qualities = qualities.toList(), duration = videoLength)))
        }
    }

    /**
     * Provided sources are wrapped directly. Remote sources ask the news repository and yield null
     * if the response has no tracking or the call throws. None yields null.
     */
    private suspend fun loadTrackingData(trackingSource: TrackingSource): TrackingData? {
        return when (trackingSource) {
            is TrackingSource.Provided -> TrackingData(trackingData = trackingSource.tracking, speed = trackingSource.speed)
            is TrackingSource.Remote -> try {
                val trackingResponse = newsRepository.loadTracking(trackingSource.id)
                val tracking: Tracking? = trackingResponse.tracking
                if (tracking != null) {
                    TrackingData(trackingData = tracking, speed = trackingResponse.content.speed)
                } else {
                    null
                }
            } catch (e: Exception) {
                Timber.e(e, "Failed to load the tracking data")
                null
            }
            TrackingSource.None -> null
        }
    }

    /**
     * The error is stored against the current config's video, so attachConfig and onResume can act
     * on it later. With no current config it only reaches the overlay, if there is one.
     */
    fun handleError(e: Throwable) {
        currentConfig()?.also { config ->
            errors[config.video] = e
        }
        currentOverlay()?.onLoadError(e)
    }

    /**
     * Ducking lowers the volume to 0.3 and a gain restores 1. Either kind of loss only clears
     * playWhenReady, and a later gain does not set it back.
     */
    override fun onAudioFocusChange(focusChange: Int) {
        when (focusChange) {
            AudioManager.AUDIOFOCUS_GAIN -> exoPlayer?.volume = 1f
            AudioManager.AUDIOFOCUS_LOSS_TRANSIENT,
            AudioManager.AUDIOFOCUS_LOSS -> exoPlayer?.playWhenReady = false
            AudioManager.AUDIOFOCUS_LOSS_TRANSIENT_CAN_DUCK -> exoPlayer?.volume = 0.3f
        }
    }

    /**
     * Full audio focus handling
     */
    fun updateAudioFocus(requestFocus: Boolean) {
        if (requestFocus) {
            currentOverlay()?.onAttachedToPlayer()
            audioFocusRequest = if (currentConfig()?.muted == true) {
                // Muted player doesn't request audio focus
                null
            } else {
                val audioAttributes = AudioAttributesCompat.Builder()
                    .setUsage(AudioAttributesCompat.USAGE_MEDIA)
                    .setContentType(AudioAttributesCompat.CONTENT_TYPE_MOVIE)
                    .build()
                AudioFocusRequestCompat.Builder(AudioManager.AUDIOFOCUS_GAIN)
                    .setOnAudioFocusChangeListener(this)
                    .setAudioAttributes(audioAttributes)
                    .build().also {
                        AudioManagerCompat.requestAudioFocus(audioManager, it)
                    }
            }
        } else {
            currentOverlay()?.onPlaybackEnded()
            releaseAudioFocus()
        }
    }

    /**
     * Release audio focus handling
     */
    private fun releaseAudioFocus() {
        // Abandons the exact request that was granted, then forgets it so a second release does
        // nothing.
        audioFocusRequest?.let { AudioManagerCompat.abandonAudioFocusRequest(audioManager, it) }
        audioFocusRequest = null
    }

    // Player.Listener
    override fun onIsPlayingChanged(isPlaying: Boolean) {
        // Screen-on follows isPlaying, so buffering or pausing lets the screen turn off.
        playerPaused = !isPlaying
        keepScreenOnListener?.also { it.keepScreenOn(isPlaying) }
            ?: Timber.d("Attention: No OnKeepScreenOnListener registered. Please check if necessary!")
    }

    /**
     * Focus changes only while the player is ready. If it is still buffering,
     * onPlaybackStateChanged handles focus once STATE_READY arrives.
     */
    override fun onPlayWhenReadyChanged(playWhenReady: Boolean, reason: Int) {
        exoPlayer?.also {
            if (it.playbackState == Player.STATE_READY) {
                updateAudioFocus(playWhenReady)
            }
        }
    }

    /**
     * Ready requests focus if playback should run. Idle and ended both give focus back, and ended
     * also detaches the overlay.
     */
    override fun onPlaybackStateChanged(playbackState: Int) {
        Timber.d("onPlayerStateChanged, playbackState = $playbackState")

        when (playbackState) {
            Player.STATE_READY -> updateAudioFocus(exoPlayer?.playWhenReady == true)
            Player.STATE_IDLE -> releaseAudioFocus()
            Player.STATE_ENDED -> {
                releaseAudioFocus()
                currentOverlay()?.onDetachedFromPlayer()
            }
        }
    }

    override fun onPlayerError(error: PlaybackException) {
        Timber.d("onPlayerError, $error")
        handleError(error)
    }

    fun preparePlayer() {
        Timber.d("preparePlayer")

        // Qualities are only cleared in this class. When they are still null, the error goes to
        // the overlay and the player is not touched.
        if (qualities == null) {
            handleError(QualitiesNotLoadedException())
            return
        }

        val qualityPreference = userSettings.qualitySelection

        val isFastNetworkActive = PlayerCodecs.isFastNetwork(connectivityManager)
        val preferHighQuality = userSettings.preferHighQuality

        // Copied so the sorting below never reorders the loaded list.
        val adaptedQualities = qualities!!.toMutableList()

        // Specify behavior in MediaCodecList by analysing
        // if the HW VP9 decoder of a device could be possibly broken
        val decoder = run {
            val codecs = MediaCodecList(MediaCodecList.REGULAR_CODECS)
            // find first available VP9 decoder
            // codecInfos are ordered by priority
            codecs.codecInfos.firstOrNull { codecInfo ->
                if (codecInfo.isEncoder) {
                    return@firstOrNull false
                }
                // check support for vp9
                if (!codecInfo.supportedTypes.contains("video/x-vnd.on2.vp9")) {
                    return@firstOrNull false
                }
                return@firstOrNull true
            }?.let {
                // found decoder, check if it is software or hardware
                if (PlayerCodecs.softwareDecoders.any { decoder -> it.name.startsWith(decoder, true) }) {
                    PlayerCodecs.CodecKind.SOFTWARE
                } else {
                    PlayerCodecs.CodecKind.HARDWARE
                }
            } ?: PlayerCodecs.CodecKind.NONE
        }

        // device has no hardware vp9 decoder
        if (decoder != PlayerCodecs.CodecKind.HARDWARE) {
            adaptedQualities.sortWith(QualityPriorityComparator)
        }

        val quality = when {
            adaptedQualities.isEmpty() -> null
            else -> {
                val availableCodecs = adaptedQualities.map { it.codec }
                // The VP9 path is taken only if a vp9_opus_webm_http_na_na option exists and at
                // most one of those is very high. Otherwise the HLS path below chooses.
                val listHasOnlyOneVP9QualityAV1 = adaptedQualities.count {
                    it.codec == "vp9_opus_webm_http_na_na" &&
                        it.quality == VideoQuality.QUALITY_VERY_HIGH
                } <= 1

                if (availableCodecs.contains("vp9_opus_webm_http_na_na") && listHasOnlyOneVP9QualityAV1) {
                    val vp9Options = adaptedQualities.filter { it.codec == "vp9_opus_webm_http_na_na" }
                    // On a fast network with high quality preferred, the target is full HD.
                    // Otherwise it is the user's VP9 preference.
                    val targetQuality = if (isFastNetworkActive && preferHighQuality) {
                        VideoQuality.QUALITY_FULL_HD
                    } else {
                        qualityPreference.vp9Quality
                    }
                    // An exact match wins. Otherwise each quality is ranked by its position in
                    // PlayerCodecs.vp9Qualities, and unknown qualities rank after all known ones.
                    // Example: with order [A, B, C, D], target C and options A and D, D is chosen;
                    // with options A and B only, B is chosen.
                    val adaptedQuality = vp9Options.firstOrNull { it.quality == targetQuality } ?: run {
                        val order = PlayerCodecs.vp9Qualities
                        val ranks = order.associateWith { order.indexOf(it) }
                        val sortedOptions = vp9Options.sortedBy { ranks[it.quality] }
                        val targetRank = ranks.getOrDefault(targetQuality, order.size)
                        // prefer the closest quality at or above the target, else the closest one below
                        val (higher, lower) = sortedOptions.partition {
                            ranks.getOrDefault(it.quality, order.size) >= targetRank
                        }
                        higher.firstOrNull() ?: lower.asReversed().firstOrNull()
                    }
                    adaptedQuality
                } else {
                    val hlsQualities = PlayerCodecs.hlsQualities
                    val targetQuality = if (isFastNetworkActive && preferHighQuality) {
                        // On a fast network with high quality preferred, the target is the last
                        // entry of PlayerCodecs.hlsQualities. Otherwise it is the user's HLS
                        // preference.
                        hlsQualities.last()
                    } else {
                        qualityPreference.hlsQuality
                    }
                    val ranks = hlsQualities.associateWith { hlsQualities.indexOf(it) }
                    var targetRank = hlsQualities.indexOf(targetQuality)
                    // A target missing from the list falls back to rank 1.
                    if (targetRank == -1) {
                        Timber.w("quality '$targetQuality' can not be sorted, using auto")
                        targetRank = 1
                    }
                    // Keeps only HLS options with a listed quality. Very high is dropped unless
                    // the network is fast and high quality is preferred.
                    val hlsOptions = adaptedQualities
                        .filter { it.codec == "h264_aac_ts_http_m3u8_http" && hlsQualities.contains(it.quality) }
                        .filter { it.quality != VideoQuality.QUALITY_VERY_HIGH || (isFastNetworkActive && preferHighQuality) }
                    val sortedOptions = hlsOptions.sortedBy { ranks[it.quality] }
                    // prefer the closest quality at or above the target, else the closest one below
                    val (higher, lower) = sortedOptions.partition { (ranks[it.quality] ?: 0) >= targetRank }
                    val adaptedQuality = higher.firstOrNull() ?: lower.asReversed().firstOrNull()

                    Timber.d(
                        "Quality look up for video [%s] with target [%s] -> adapted [%s]",
                        "h264_aac_ts_http_m3u8_http",
                        qualityPreference,
                        targetQuality
                    )
                    adaptedQuality?.also { Timber.d("Matching result with quality [%s] by %s", it.quality, it.url) }
                        ?: Timber.d("No result matched!")
                    adaptedQuality
                }
            }
        }
        // An empty list or no match reports NoMatchingQualityException and returns before touching
        // the player.
        val selectedQuality = quality
            ?: run {
                handleError(NoMatchingQualityException())
                return
            }

        // prepare player
        Timber.d("preparePlayer - prepare")

        // start tracking before using the player
        val config = currentConfig()
        val trackingData = trackingData
        // Analytics are attached only when a player, a current config and tracking data all exist.
        // Playback below still starts without them.
        exoPlayer?.also { player ->
            if (config == null) return@also
            if (trackingData == null) return@also

            val isLive = config.isLive
            val video = config.video
            // The helper is released only if it already holds tracking data. The new session's
            // data and player are then set before its listeners are created.
            if (analyticsHelper.trackingData != null) analyticsHelper.release()
            analyticsHelper.trackingData = trackingData
            analyticsHelper.player = player
            val playerWrapper = AnalyticsHelper.PlayerWrapper(player)
            analyticsHelper.listeners.apply {
                addAll(
                    analyticsHelper.listenerFactory.createListeners(
                        video,
                        trackingData,
                        player,
                        selectedQuality,
                        playerWrapper,
                        isLive
                    )
                )
                // Every listener is given the chosen stream URL.
                forEach { it.streamUrl = selectedQuality.url }
            }
            (analyticsHelper + analyticsHelper.listeners).forEach { listener -> player.addListener(listener) }
        }

        exoPlayer?.apply {
            let { player ->
                val uri = Uri.parse(selectedQuality.url)
                // Only the HLS codec identifier yields an HLS source. Every other codec is loaded
                // progressively.
                val type = if (selectedQuality.codec == "h264_aac_ts_http_m3u8_http") MEDIA_SOURCE_HLS else MEDIA_SOURCE_MP4

                Timber.d("getMediaSource $type ${selectedQuality.url}")

                val mediaItemBuilder = MediaItem.Builder()
                    .setUri(uri)
                    .setMimeType("application/x-mpegURL")

                val mediaSource: MediaSource = when (type) {
                    // DefaultLoadErrorHandlingPolicy(1) sets the minimum loadable retry count to
                    // one.
                    MEDIA_SOURCE_HLS -> HlsMediaSource.Factory(dataSourceFactory).apply { setLoadErrorHandlingPolicy(DefaultLoadErrorHandlingPolicy(1)) }
                        .createMediaSource(mediaItemBuilder.build())
                    MEDIA_SOURCE_MP4 -> {
                        run {
                            // For local files, we use the FileDataSource.
                            val mediaSourceFactory = if (uri.host == null) FileDataSource.Factory() else dataSourceFactory

                            ProgressiveMediaSource.Factory(mediaSourceFactory, DefaultExtractorsFactory())
                                .createMediaSource(mediaItemBuilder.build())
                        }
                    }
                    else -> throw IllegalStateException("Unsupported type: $type")
                }

                player.setMediaSource(mediaSource)
            }

            // prepare follows setMediaSource. Setting playWhenReady starts playback once ready,
            // which fires the state callbacks that request audio focus.
            prepare()
            playWhenReady = true

            val currentConfig = currentConfig()
            // Muted configs get volume 0. setPlayerViewAndAddListener later reads this value to
            // show the mute state.
            volume = when (currentConfig?.muted) {
                true -> 0f
                else -> 1f
            }
        }
        currentConfig()?.also {
            exoPlayer?.videoScalingMode = it.scalingMode
        }
    }

    /**
     * Unbinds first, while the config is still in the map, because unbindPlayerConfig looks it up
     * by type. The video's error entry is then set to null.
     */
    fun removePlayerConfig(type: PlayerType) {
        Timber.d("removePlayerManagerConfig for $type")
        unbindPlayerConfig(type)
        configs[type]?.also { config ->
            errors[config.video] = null
        }
        configs.remove(type)
    }

    /**
     * Releases the player and clears every config and per-video field. The keys are copied to a
     * list because removePlayerConfig removes map entries inside the loop.
     */
    fun reset() {
        Timber.d("reset")
        analyticsHelper.release()
        exoPlayer?.stop()
        exoPlayer?.release()
        exoPlayer = null
        if (scope.isActive) {
            scope.cancel()
        }
        configs.keys.toList().forEach {
            hideAllViewsAndShowPreview(it)
            removePlayerConfig(it)
        }
        configs.clear()
        currentType = null
        playerPaused = false
        currentVideo = null
        trackingData = null
        qualities = null
    }

    /**
     * Unlike reset, the player is only stopped and emptied so it can be reused. Only this type's
     * config is removed; other configs and currentType stay.
     */
    fun resetForNextVideo(type: PlayerType) {
        Timber.d("resetForNextVideo!")
        if (scope.isActive) {
            scope.cancel()
        }
        analyticsHelper.release()
        exoPlayer?.stop()
        exoPlayer?.clearMediaItems()
        hideAllViewsAndShowPreview(type)
        removePlayerConfig(type)
        playerPaused = false
        qualities = null
        currentVideo = null
        trackingData = null
    }

    /**
     * Clear the error and try to prepare player
     */
    fun retryToStartPlayback(video: Video, trackingSource: TrackingSource) {
        Timber.d("retryToStartPlayback")
        errors[video] = null
        if (qualities == null) {
            // load the data again before preparing the player
            Timber.d("retryToStartPlayback, load data!")
            loadVideo(video, trackingSource)
        } else {
            preparePlayer()
        }
    }

    /**
     * Runs on resume and when leaving PiP. Mute is read from the player's volume, so a missing
     * player shows as unmuted. The overlay listener is added here because onPause removes it.
     */
    fun setPlayerViewAndAddListener() {
        Timber.d("setPlayerViewAndAddListener for $currentType")

        switchTargetView()
        // setup exoplayer view and listeners
        (currentConfig()?.playerView as? CustomPlayerView)?.apply {
            setMuted(exoPlayer?.volume == 0f)
            setPlayerClickListener(
                PlayerClickListener(
                    trackingHelper,
                    currentConfig()?.video,
                    analyticsHelper
                )
            )
        }

        currentConfig()?.overlayView?.also { exoPlayer?.addListener(it) }
    }

    /**
     * Moves the player to the view of the current config type.
     */
    fun switchTargetView() {
        val activePlayer = currentConfig()?.playerView?.player
        if (activePlayer == exoPlayer) return
        val exoPlayer = exoPlayer ?: return

        Timber.d("switchTargetView for $currentType")
        when (currentType) {
            PlayerType.INLINE -> {
                moveSurface(PlayerType.FULLSCREEN, PlayerType.INLINE, exoPlayer)
            }
            PlayerType.FULLSCREEN -> {
                moveSurface(PlayerType.INLINE, PlayerType.FULLSCREEN, exoPlayer)
            }
            else -> Timber.d("switchTargetView not possible since current config type == NONE")
        }
    }

    /**
     * Sets the player on the target view before clearing the source view. Nothing happens if both
     * types share the same view.
     */
    private fun moveSurface(from: PlayerType, to: PlayerType, newPlayer: ExoPlayer) {
        val fromPlayerView = configs[from]?.playerView
        val toPlayerView = configs[to]?.playerView

        if (fromPlayerView != toPlayerView) {
            toPlayerView?.apply { player = newPlayer }
            fromPlayerView?.apply { player = null }
        }
    }

    /**
     * Clearing hasResumed means the next onResume for this type counts as the first and skips the
     * preview fallback.
     */
    fun unbindPlayerConfig(type: PlayerType) {
        val config = configs[type] ?: return

        config.overlayView?.also {
            exoPlayer?.removeListener(it)
        }
        config.playerView?.player = null
        val observer = if (type == PlayerType.INLINE) {
            inlineObserver
        } else {
            fullscreenObserver
        }
        config.lifecycleOwner.lifecycle.removeObserver(observer)
        observer.hasResumed = false
    }

    /**
     * A new listener is told the current playing state at once, since onIsPlayingChanged only
     * fires on a change.
     */
    fun setKeepScreenOnListener(listener: KeepScreenOnListener?) {
        keepScreenOnListener = listener
        listener?.also {
            keepScreenOnListener?.keepScreenOn(exoPlayer?.isPlaying ?: false)
        }
    }

    /**
     * Follows the lifecycle of the owner of a config of the given type.
     */
    inner class ConfigLifecycleObserver(private val type: PlayerType) : DefaultLifecycleObserver {
        /**
         * False until the first onResume after this observer is attached. That first resume never
         * falls back to the preview.
         */
        var hasResumed = false

        /**
         * Looked up on each access, so it always reflects the config stored for this type now.
         */
        private val playerView: PlayerView?
            get() = configs[type]?.playerView

        /**
         * Above SDK 23 the view is resumed here and paused in onStop. At or below SDK 23 onResume
         * and onPause do this instead.
         */
        override fun onStart(owner: LifecycleOwner) {
            val activePlayerView = playerView

            Timber.d(
                "LifecycleObserver $type onStart:" +
                    "activityIsChangingConfig = $isChangingConfig, " +
                    "playerIsPaused = $playerPaused, " +
                    "activePlayerView = $activePlayerView"
            )

            configs[type]?.also {
                // Rebinds on start so this type takes the player back if another screen held it in
                // between.
                attachConfig(type, it, rebind = true)
            }

            if (Build.VERSION.SDK_INT > 23) {
                activePlayerView?.onResume()
            }
        }

        override fun onResume(owner: LifecycleOwner) {
            val activePlayerView = playerView
            Timber.d("LifecycleObserver $type onResume: activePlayerView = $activePlayerView")

            setPlayerViewAndAddListener()
            if (Build.VERSION.SDK_INT <= 23) {
                activePlayerView?.onResume()
            }

            val state = exoPlayer?.playbackState ?: Player.STATE_IDLE
            val hasError = configs[type]?.let { config -> errors[config.video] != null } ?: false

            // Example: returning to a screen whose video ended shows the preview. The first
            // resume, or a video with a stored error, keeps the current views.
            if (hasResumed &&
                !hasError &&
                listOf(Player.STATE_IDLE, Player.STATE_ENDED).contains(state)
            ) {
                hideAllViewsAndShowPreview(type)
            }

            hasResumed = true
        }

        override fun onPause(owner: LifecycleOwner) {
            val activePlayerView = playerView
            Timber.d(
                "LifecycleObserver $type onPause:\n" +
                    "activePlayerView = $activePlayerView"
            )

            // The overlay stops receiving player events while paused, and
            // setPlayerViewAndAddListener adds it back on resume.
            configs[type]?.also { config ->
                config.overlayView?.also {
                    exoPlayer?.removeListener(it)
                }
            }

            if (Build.VERSION.SDK_INT <= 23) {
                activePlayerView?.onPause()
            }
        }

        override fun onStop(owner: LifecycleOwner) {
            val activePlayerView = playerView
            Timber.d(
                "LifecycleObserver $type onStop:" +
                    "activityIsChangingConfig = $isChangingConfig, " +
                    "activePlayerView = $activePlayerView"
            )

            // A config counts as active while its owner is at least resumed.
            val activeConfigs: Map<PlayerType, PlayerConfig> =
                configs.filterValues { it.lifecycleOwner.lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED) }

            val isActiveConfig = activeConfigs.isNotEmpty()

            // In PiP with a resumed config, the player keeps running. Otherwise only the current
            // type acts, and not during a configuration change.
            if (!pipState.value || !isActiveConfig) {
                if (currentType == type) {
                    if (!isChangingConfig) {
                        Timber.d("onStop, pause $exoPlayer")
                        exoPlayer?.also { exoPlayer ->
                            if (exoPlayer.isPlaying) {
                                val config = configs[type]
                                if (config == null || config.manualPause) {
                                    exoPlayer.playWhenReady = false // pause
                                } else {
                                    exoPlayer.stop()
                                    exoPlayer.release()
                                    this@PlayerManager.exoPlayer = null
                                }
                            } else {
                                exoPlayer.stop()
                                exoPlayer.release()
                                this@PlayerManager.exoPlayer = null
                            }
                        }
                    }
                }
            }

            if (Build.VERSION.SDK_INT > 23) {
                activePlayerView?.onPause()
            }
        }

        override fun onDestroy(owner: LifecycleOwner) {
            Timber.d("LifecycleObserver $type onDestroy")

            // Removing its own config first means reset runs only when this was the last config
            // and no recreation is under way.
            removePlayerConfig(type)

            if (configs.isEmpty() && !isChangingConfig) {
                Timber.d("onDestroy, release all resources!")
                reset()
            }
        }
    }
}
