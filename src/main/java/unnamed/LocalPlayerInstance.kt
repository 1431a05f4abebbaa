/*
 * Wraps one ExoPlayer for local playback. loadMedia picks a path by TrackOption type: quality and
 * language options become a fixed MediaItem, and audio options load a manifest and choose track
 * groups. Each result goes to MediaLoader before the player is prepared. Coroutines launched under
 * playbackJob in a main-thread scope then react to later quality picks, stream preference changes,
 * the VP9 flag and speed settings. The stopping flag, read by PlayerWrapper, hides play/pause from
 * session controllers, and PlayerListener feeds VP9 failures back into track selection.
 */
package unnamed

import android.content.Context
import android.net.Uri
import androidx.media3.common.AudioAttributes
import androidx.media3.common.ForwardingPlayer
import androidx.media3.common.MediaItem
import androidx.media3.common.MediaMetadata
import androidx.media3.common.PlaybackException
import androidx.media3.common.Player
import androidx.media3.exoplayer.ExoPlaybackException
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.session.MediaSession
import java.util.Locale
import kotlinx.coroutines.CoroutineName
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancelChildren
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.conflate
import kotlinx.coroutines.flow.drop
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class LocalPlayerInstance(
  context: Context,
  exoPlayer: ExoPlayer,
  trackState: TrackState,
  mediaSourceFactory: MediaSourceFactory,
  preferenceFlow: PreferenceFlow,
  captionState: CaptionState,
  settings: PlaybackSettingsStore,
  playbackEvents: EventChannel2,
  analytics: PlaybackAnalytics,
  resourceProvider: ResourceProvider,
  preferenceFlowHolder: PreferencesProvider,
) : LocalPlayer {

  private val exoPlayer = exoPlayer
  /**
   * Set by stopPlayback and cleared by loadMedia or resetStopping; PlayerWrapper reads it on every
   * command query.
   */
  private var stopping = false
  private val trackState = trackState
  private val mediaSourceFactory = mediaSourceFactory
  private val settings = settings
  private val playbackEvents = playbackEvents
  /**
   * Runs every collector and player call here on the main thread; under a SupervisorJob a failing
   * child does not cancel its siblings.
   */
  private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main + CoroutineName("LocalPlayerScope"))
  private val playerListener = PlayerListener()
  private val speedController = PlaybackSpeedController(exoPlayer, scope)
  private val resourceProvider = resourceProvider
  private val preferenceFlowHolder = preferenceFlowHolder
  private val mediaLoader = MediaLoader(exoPlayer, settings, analytics)

  private val initJob = preferenceFlow.attach(exoPlayer)

  /**
   * Passed as context to scope.launch, so those coroutines become its children; cancelChildren
   * stops them but leaves the job usable for the next load.
   */
  private val playbackJob = SupervisorJob()
  /**
   * Has no replay or buffer, so emit suspends until current subscribers take the track and is
   * dropped when none are subscribed.
   */
  private val trackEvents = MutableSharedFlow<StreamTrack>()
  /**
   * The session's player is PlayerWrapper, so controllers see the filtered command set; the id is
   * the player's hash code as text.
   */
  private val mediaSession = MediaSession.Builder(context, PlayerWrapper(exoPlayer))
    .setId(exoPlayer.hashCode().toString())
    .build()
  private val captionManager = CaptionManager(exoPlayer, captionState, scope)

  override fun getPlayer(): ExoPlayer {
    return exoPlayer
  }

  override fun getStateFlow(): StateFlow<PlayerState?> {
    return MutableStateFlow<PlayerState?>(null).asStateFlow()
  }

  override fun getEvents(): MutableSharedFlow<StreamTrack> {
    return trackEvents
  }

  override fun getTrackState(): TrackState {
    return trackState
  }

  override fun getCaptionState(): CaptionManager {
    return captionManager
  }

  /**
   * stopping is set before anything else, so play/pause is hidden even when the player is not
   * released; without force a paused player is kept.
   */
  override fun stopPlayback(force: Boolean) {
    stopping = true

    // only release if playing, unless force is set
    if (force || exoPlayer.isPlaying) {
      releasePlayer()
    }

    exoPlayer.playWhenReady = false
  }

  /**
   * Matches on media id only; any track option of that item counts.
   */
  override fun canHandle(mediaItem: VideoItem): Boolean {
    return isCurrentItem(mediaItem, null)
  }

  override fun getMediaSession(): MediaSession {
    return mediaSession
  }

  /**
   * Emits true whenever the item reported by currentMediaItemFlow has this item's id, and false
   * for other items or null.
   */
  override fun createItemFlow(mediaItem: VideoItem): Flow<Boolean> {
    return exoPlayer.currentMediaItemFlow().map { current -> current?.mediaId == mediaItem.id }
  }

  /**
   * The tag is the TrackOption stored with setTag; a null option accepts any tag, and no current
   * item gives false.
   */
  override fun isCurrentItem(mediaItem: VideoItem, option: TrackOption?): Boolean {
    return exoPlayer.currentMediaItem?.let { localMedia ->
      val tag = localMedia.localConfiguration?.tag as? TrackOption
      mediaItem.id == localMedia.mediaId && (option == null || option == tag)
    } ?: false
  }

  /**
   * The second argument is audio focus handling, so muted playback does not take audio focus.
   */
  override fun setMuted(mute: Boolean) {
    exoPlayer.setAudioAttributes(AudioAttributes.DEFAULT, !mute)
    exoPlayer.volume = if (mute) 0f else 1f
  }

  /**
   * Besides the player, this clears the fake audio track list (index 0, empty list) and cancels
   * the loadMedia collectors and both track jobs, nulling them so applyTrackSelection starts
   * fresh.
   */
  override fun releasePlayer() {
    exoPlayer.stop()
    exoPlayer.release()
    exoPlayer.removeListener(playerListener)
    trackState.setFakeAudioTracks(0, emptyList())
    playbackJob.cancelChildren()

    trackJob?.cancel()
    trackJob = null

    updateJob?.cancel()
    updateJob = null
  }

  override fun resetStopping() {
    stopping = false
  }

  override suspend fun loadMedia(
    mediaItem: VideoItem,
    trackOption: TrackOption,
    initialBitrate: InitialTrackSelection,
    bitrateProfile: BitrateProfile?,
  ) {
    // Collectors from a previous load are cancelled before any new one is launched, so two loads
    // never feed the player at once.
    stopping = false
    playbackJob.cancelChildren()

    exoPlayer.setAudioAttributes(AudioAttributes.DEFAULT, !mediaItem.isMuted)
    exoPlayer.volume = if (mediaItem.isMuted) 0f else 1f

    when (trackOption) {
      is TrackOption.QualityOption -> {
        // The first audio option starts playback; later variants from selectedQuality rebuild the
        // item and reload it with Resume.Current.
        val playerItem = MediaItems.create(trackOption, trackOption.audioOptions.first(), mediaItem)
        exoPlayer.addListener(playerListener)
        this.mediaLoader.load(FixedTrackSelection(playerItem), initialBitrate)
        speedController.set(settings.videoSpeed)
        exoPlayer.prepare()
        scope.launch(playbackJob) {
          trackState.selectedQuality.collect { variant ->
            mediaLoader.load(
              FixedTrackSelection(MediaItems.create(trackOption, variant, mediaItem)),
              InitialTrackSelection.Resume.Current,
            )
          }
        }
        observePlaybackSpeed()
      }

      is TrackOption.LanguageOption -> {
        val metadata = mediaItem.metadata
        // Built directly from the option's URL, with the option as tag so isCurrentItem can
        // compare it; no quality collector is started on this path.
        val playerItem = MediaItem.Builder()
          .setMediaId(mediaItem.id)
          .setUri(trackOption.url)
          .setMediaMetadata(
            MediaMetadata.Builder()
              .setTitle(metadata?.title)
              .setSubtitle(metadata?.subtitle)
              .setStation(metadata?.station)
              .setArtworkUri(metadata?.image?.url?.let { Uri.parse(it) })
              .build(),
          )
          .setTag(trackOption)
          .build()
        exoPlayer.addListener(playerListener)
        this.mediaLoader.load(FixedTrackSelection(playerItem), initialBitrate)
        speedController.set(settings.videoSpeed)
        exoPlayer.prepare()
        observePlaybackSpeed()
      }

      is TrackOption.AudioOption -> {
        loadAndPlay(
          mediaItem = mediaItem,
          trackOption = trackOption,
          initialBitrate = initialBitrate,
          bitrateProfile = bitrateProfile,
        )
      }
    }

    // Captions are applied after loading: enabled shows the language, which may be null, while
    // disabled only selects a non-null language without showing it.
    if (initialBitrate is InitialTrackSelection.Subtitles) {
      val language = initialBitrate.language
      if (initialBitrate.enabled) {
        this.captionManager.show(language)
      } else if (language != null) {
        this.captionManager.select(language)
      }
    }
  }

  @Suppress("LongParameterList")
  suspend fun loadAndPlay(
    mediaItem: VideoItem,
    trackOption: TrackOption.AudioOption,
    initialBitrate: InitialTrackSelection,
    bitrateProfile: BitrateProfile?,
  ) {
    // A null selection ends the load with NoTracksException before any listener is added or the
    // player is touched.
    val manifest = mediaSourceFactory.loadManifest(trackOption.url)

    // A var, because the preference collector below replaces it and updateTracks reads the latest
    // value.
    var preferences = settings.streamPreferences.first()
    var selection = buildTrackSelection(
      manifest,
      preferences,
      bitrateProfile,
      mediaItem.trackSupport.selection,
      mediaItem.trackSupport.quality,
      mediaItem.trackSupport.language,
    ) ?: throw NoTracksException("No supported tracks found")
    trackEvents.emit((selection.groups["main"] ?: selection.groups.values.first()).first())

    exoPlayer.addListener(playerListener)
    applyTrackSelection(selection, manifest, mediaItem, trackOption, initialBitrate)
    exoPlayer.prepare()
    speedController.set(settings.videoSpeed)

    // selects the tracks again and applies them if the result changed
    suspend fun updateTracks(shouldPrepare: () -> Boolean) {
      val updated = buildTrackSelection(
        manifest,
        preferences,
        bitrateProfile,
        mediaItem.trackSupport.selection,
        mediaItem.trackSupport.quality,
        mediaItem.trackSupport.language,
      )
      if (updated == null || updated == selection) {
        return
      }
      selection = updated
      trackEvents.emit((updated.groups["main"] ?: updated.groups.values.first()).first())
      applyTrackSelection(selection, manifest, mediaItem, trackOption, InitialTrackSelection.Resume.Current)
      if (shouldPrepare()) {
        exoPlayer.prepare()
      }
    }

    // drop(1) skips the first emission, which for a flow that replays its current value is the one
    // already used above.
    scope.launch(playbackJob) {
      settings.streamPreferences.drop(1).collect {
        preferences = it
        // Preference changes swap tracks without calling prepare again.
        updateTracks { false }
      }
    }
    scope.launch(playbackJob) {
      preferenceFlowHolder.vp9Unsupported.drop(1).collect {
        // Prepares again only while the player holds an error, such as the VP9 failure
        // PlayerListener records, so playback can restart with the Quality selector left out.
        updateTracks { exoPlayer.playerError != null }
      }
    }
    observePlaybackSpeed()
  }

  class NoTracksException(msg: String) : Exception(msg)

  /**
   * Reads stopping on each call, so controllers see the change on their next query.
   */
  inner class PlayerWrapper(player: ExoPlayer) : ForwardingPlayer(player) {

    // while stopping, play/pause is not offered to session controllers
    override fun getAvailableCommands(): Player.Commands {
      val availableCommands = super.getAvailableCommands()
      return if (stopping) {
        availableCommands.buildUpon().remove(Player.COMMAND_PLAY_PAUSE).build()
      } else {
        availableCommands
      }
    }
  }

  inner class PlayerListener : Player.Listener {

    /**
     * Only an ExoPlaybackException with the VP9 mime type on the current item sets the flag, which
     * the collector in loadAndPlay turns into a new selection.
     */
    override fun onPlayerError(error: PlaybackException) {
      // a failing VP9 stream disables VP9 for the following track selections
      if (error is ExoPlaybackException) {
        val format = exoPlayer.currentMediaItem?.localConfiguration?.mimeType
        if (format == "video/x-vnd.on2.vp9") {
          preferenceFlowHolder.vp9Unsupported.update { true }
        }
      }
    }

    /**
     * tryEmit does not suspend, and the event is dropped when there is no media id.
     */
    override fun onPlaybackStateChanged(playbackState: Int) {
      when (playbackState) {
        Player.STATE_ENDED -> {
          val mediaId = exoPlayer.currentMediaItem?.mediaId
          if (mediaId != null) {
            val event = DefaultPlaybackEvents.LoadEvent(mediaId)
            playbackEvents.events.tryEmit(event)
          }
        }
      }
    }
  }

  /**
   * Selectors are added in order: video limits, codec quality unless VP9 is flagged, language, and
   * always audio; a null result means no usable tracks to callers.
   */
  fun buildTrackSelection(
    manifest: StreamManifest,
    preferences: StreamPreferences,
    bitrateProfile: BitrateProfile?,
    selectVideo: Boolean,
    selectQuality: Boolean,
    selectLanguage: Boolean,
  ): TrackSelection.Result? {
    val builder = mutableListOf<TrackSelector>()
    if (selectVideo) {
      // The limit is null when no bitrate profile is given.
      val limit = bitrateProfile?.limitFor(!settings.isHdr())
      builder.add(
        TrackSelection.Selection(
          limit,
          !settings.isHdr(),
          settings.isDecoderTooSlow(),
          settings.isOutputHdr(),
          settings.isHigherResolution(),
        ),
      )
    }
    if (selectQuality && !preferenceFlowHolder.vp9Unsupported.value) {
      builder.add(TrackSelection.Quality(preferences.codec))
    }
    if (selectLanguage) {
      builder.add(TrackSelection.Language(preferences.language))
    }
    builder.add(TrackSelection.Audio(preferences.language))
    return TrackSelection.build(manifest, builder)
  }

  /**
   * Launched directly in scope, not under playbackJob, so loadMedia's cancelChildren leaves them
   * running; only releasePlayer or the next applyTrackSelection cancels them.
   */
  private var trackJob: Job? = null
  private var updateJob: Job? = null

  fun applyTrackSelection(
    selection: TrackSelection.Result,
    manifest: StreamManifest,
    mediaItem: VideoItem,
    trackOption: TrackOption.AudioOption,
    initialBitrate: InitialTrackSelection,
  ) {
    // default track: the stored audio track if available, else "main", else the first group
    val selectedTracks = trackState.state
    // The stored id counts only if it names a group here; with groups main and ad, stored ad gives
    // ad, stored ot gives main, and with no main group the first key wins.
    val storedTrack = selectedTracks[10001] ?: selectedTracks[1]
    val resolvedDefault: String = storedTrack?.id?.takeIf { selection.groups.containsKey(it) }
      ?: "main".takeIf { selection.groups.containsKey(it) }
      ?: selection.groups.keys.first()

    val groups = selection.groups
    // With one group there is no track list, so indexOfFirst below yields -1.
    val audioTracks: List<AudioTrack> = if (groups.keys.size <= 1) {
      emptyList()
    } else {
      groups.map { (key, tracks) ->
        val resources = resourceProvider.resources
        val language = tracks.first().language
        // The first track's language is matched against the three-letter code of each ISO
        // language; the display name is in German, and no match makes it null.
        val locale = Locale.getISOLanguages()
          .map { Locale(it) }
          .firstOrNull { it.isO3Language == language }
        val displayName = locale?.getDisplayName(Locale.GERMAN)
        val name = when (key) {
          "main" -> resources.getString(2132017191)
          "ad" -> resources.getString(2132017190)
          "ot" -> if (displayName != null) {
            resources.getString(2132017192, displayName)
          } else {
            resources.getString(2132017193)
          }
          else -> displayName ?: key
        }
        AudioTrack(name, key, language)
      }
    }
    // The index of the resolved default in the built list, or -1 when the list is empty.
    trackState.setFakeAudioTracks(audioTracks.indexOfFirst { it.id == resolvedDefault }, audioTracks)

    val audio = groups[resolvedDefault] ?: groups["main"] ?: groups.values.first()
    val params = PlaybackSource(
      manifest = manifest,
      mediaItem = mediaItem,
      trackOption = trackOption,
    )

    // The chosen group and shared source go to MediaLoader with the caller's initial selection;
    // later switches use Resume.Current.
    val videoTrack = BitrateSelector(audio, params)

    mediaLoader.load(videoTrack, initialBitrate)

    trackJob?.cancel()
    // Ids are resolved against the selection of this call; ids without a group are ignored and do
    // not reload.
    trackJob = scope.launch {
      trackState.selectedTrackId.collect { trackId ->
        val tracks = selection.groups[trackId] ?: return@collect
        mediaLoader.load(BitrateSelector(tracks, params), InitialTrackSelection.Resume.Current)
      }
    }

    updateJob?.cancel()
    // A second, independent collector of the same id flow that reports the first track of the
    // chosen group.
    updateJob = scope.launch {
      trackState.selectedTrackId.collect { trackId ->
        selection.groups[trackId]?.firstOrNull()?.let { trackEvents.emit(it) }
      }
    }
  }

  /**
   * Each call launches another collector under playbackJob; nulls are dropped, and conflate with
   * collectLatest applies only the newest speed.
   */
  fun observePlaybackSpeed() {
    scope.launch(playbackJob) {
      settings.observeSetting("de.syvorix.mobile.VIDEO_SPEED") { settings.videoSpeed }
        .filterNotNull()
        .conflate()
        .collectLatest { speed -> speedController.set(speed) }
    }
  }
}
