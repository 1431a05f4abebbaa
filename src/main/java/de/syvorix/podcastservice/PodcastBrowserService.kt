/*
 * Runs a media browser service that lists podcast sections and episodes to browsing clients and
 * plays a chosen episode through one lazily created MediaPlayer. A play request goes from
 * SessionCallback to playItem, which fills the session metadata, gets the episode's audio (loading
 * it through the repository when it is absent) and hands it to playSource. onPrepared then either
 * seeks to a stored position or requests audio focus and starts playback. The playlist field is
 * shared state: onLoadChildren and onCreate fill it, and the skip, search and media-ID lookups
 * read it. Every state change goes through updatePlaybackState, and onDestroy writes the current
 * episode and position to the playback store so that the next onCreate can restore them.
 */
package de.syvorix.podcastservice

import android.content.Context
import android.media.AudioAttributes
import android.media.AudioFocusRequest
import android.media.AudioManager
import android.media.MediaPlayer
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.SystemClock
import android.support.v4.media.MediaBrowserCompat
import android.support.v4.media.MediaDescriptionCompat
import android.support.v4.media.MediaMetadataCompat.METADATA_KEY_ARTIST
import android.support.v4.media.MediaMetadataCompat.METADATA_KEY_ART_URI
import android.support.v4.media.MediaMetadataCompat.METADATA_KEY_DURATION
import android.support.v4.media.MediaMetadataCompat.METADATA_KEY_MEDIA_ID
import android.support.v4.media.MediaMetadataCompat.METADATA_KEY_TITLE
import android.support.v4.media.session.MediaSessionCompat
import android.support.v4.media.session.PlaybackStateCompat
import androidx.media.MediaBrowserServiceCompat
import de.syvorix.podcastservice.model.AudioMimeType
import kotlin.math.roundToInt
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineName
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.plus
import unnamed.EpisodeAudio
import unnamed.FocusChangeListener
import unnamed.Logger
import unnamed.PlaybackSession
import unnamed.PlaybackStore
import unnamed.PodcastSearch
import unnamed.SearchErrorHandler
import unnamed.Section
import unnamed.TeaserUtils

/**
 * Media browser service that plays podcast episodes with a [MediaPlayer].
 *
 * [SessionCallback] handles the media session's transport controls, the [MediaPlayer] callbacks
 * are implemented by the service itself.
 */
class PodcastBrowserService :
    MediaBrowserServiceCompat(),
    MediaPlayer.OnPreparedListener,
    MediaPlayer.OnSeekCompleteListener,
    MediaPlayer.OnCompletionListener {
  /**
   * Assigned in onCreate; because it is lateinit, any use before onCreate throws.
   */
  private lateinit var session: PlaybackSession
  /**
   * Null until the first playItem creates it, and null again after onDestroy.
   */
  internal var player: MediaPlayer? = null
  /**
   * Set by playSource and cleared on stop, completion and destroy. onPlay resumes the existing
   * player only while this is true; otherwise it replays the current item from scratch.
   */
  private var prepared: Boolean = false
  /**
   * Holds the last state passed to updatePlaybackState. onSeekComplete publishes it again so the
   * position refreshes without changing the state.
   */
  internal var playbackState: Int = PlaybackStateCompat.STATE_NONE
  /**
   * Sections in the order the browse tree returned them. playNext moves to the following section
   * by its index here, and media-ID lookups search this list front to back.
   */
  internal var playlist: List<Section> = emptyList()
  private val playbackStore by lazy { PlaybackStore(this) }
  private val audioManager by lazy { getSystemService(Context.AUDIO_SERVICE) as AudioManager? }
  private val sessionCallback = SessionCallback()
  /**
   * True while a saved episode is being restored from onCreate. onPrepared reads it to seek and
   * stay paused instead of starting playback.
   */
  private var pendingRestore: Boolean = false
  /**
   * Main-thread scope, so coroutine results can touch the player and session directly. onDestroy
   * cancels it.
   */
  private val scope = MainScope() + CoroutineName("PodcastBrowserService")
  private val repository by lazy { PodcastRepository(this) }
  /**
   * Lazy because building the request needs focusChangeListener. It is null below Android O, where
   * the listener-based focus calls are used instead.
   */
  private val focusRequest by lazy { buildFocusRequest() }
  private val focusChangeListener = FocusChangeListener(this)

  /**
   * Called when the player is prepared: publishes the duration and either restores the saved
   * position or requests the audio focus.
   *
   * @param player the player that got prepared
   */
  override fun onPrepared(player: MediaPlayer) {
    // Buffering is published first; one of the branches below publishes the final state.
    updatePlaybackState(PlaybackStateCompat.STATE_BUFFERING)
    Logger.debug("OnPrepare")

    // Listeners are attached again here because playItem and onStop clear the completion listener
    // before they reset or stop the player.
    this.player?.setOnSeekCompleteListener(this)
    this.player?.setOnCompletionListener(this)
    session.metadataBuilder.run {
      // The duration is read from the prepared player to complete the metadata that playItem
      // started; it is 0 if the player is gone.
      putLong(METADATA_KEY_DURATION, this@PodcastBrowserService.player?.duration?.toLong() ?: 0L)
      putString(METADATA_KEY_MEDIA_ID, session.currentMediaId())
      session.setMetadata(build())
    }

    // Restore path: seek to the stored position, for example 90000 ms lands at 1:30, and publish
    // STATE_PAUSED without asking for focus. The stored episode is then cleared so a later restart
    // doesn't restore it again.
    if (pendingRestore) {
      val progress = playbackStore.position
      this.player?.seekTo(progress)
      pendingRestore = false

      playbackStore.episodeId = null
      playbackStore.position = -1

      updatePlaybackState(PlaybackStateCompat.STATE_PAUSED)
    } else {
      // Playback starts only if focus is granted; when focus is denied the published state stays
      // at buffering.
      audioManager?.requestAudioFocus {
        this.player?.start()
        updatePlaybackState(PlaybackStateCompat.STATE_PLAYING)
      }
    }
  }

  /**
   * Stores the position a seek reached and publishes the current state again, so clients get the
   * new position with a fresh timestamp.
   */
  override fun onSeekComplete(player: MediaPlayer?) {
    player?.let {
      playbackStore.position = it.currentPosition
    }
    updatePlaybackState(playbackState)
  }

  /**
   * Set data source to MediaPlayer and prepare it
   *
   * @param source source of the mediaplayer
   */
  private fun playSource(source: EpisodeAudio) {
    // Tries the AUDIO_MPEG stream first and the APPLICATION_XMPEG stream second.
    val path =
      EpisodeAudio.findStreamAudio(source, AudioMimeType.AUDIO_MPEG)
        ?: EpisodeAudio.findStreamAudio(source, AudioMimeType.APPLICATION_XMPEG)
        ?: ""

    player?.let { player ->
      Logger.debug("Starting MediaPlayer with $path")

      // reset returns the player to idle, which setDataSource requires. prepareAsync reports back
      // through onPrepared instead of blocking the main thread.
      player.reset()
      player.setDataSource(path)
      player.prepareAsync()
    }

    prepared = true
  }

  /**
   * Updating the [MediaSessionCompat.setPlaybackState] with the given new [state]
   *
   * @param state one of the [PlaybackStateCompat] states
   * @see PlaybackStateCompat.getState
   */
  internal fun updatePlaybackState(state: Int) {
    // Nothing is published until a player exists, so a state requested before the first playItem
    // is dropped.
    player ?: return

    playbackState = state

    session.run {
      val extras = Bundle()
      // The current media ID travels in the extras under the androidx key, so clients can match
      // the state to an item.
      extras.putString("androidx.media.PlaybackStateCompat.Extras.KEY_MEDIA_ID", currentMediaId())

      // The speed is fixed at normal rate. Together with the elapsed-realtime timestamp, clients
      // use it to extrapolate the position while playing.
      val speed = 1f

      stateBuilder.setState(state, player?.currentPosition?.toLong() ?: 0, speed, SystemClock.elapsedRealtime())

      // Each skip flag is 0 when it is unavailable, so it drops out of the OR masks below.
      val isPlaylistAvailable =
        if (hasNext(playlist)) {
          PlaybackStateCompat.ACTION_SKIP_TO_NEXT
        } else {
          0L
        }

      val isCursorAvailable = if (hasPrevious()) {
        PlaybackStateCompat.ACTION_SKIP_TO_PREVIOUS
      } else {
        0L
      }

      // The actions depend on the state. Stopped and paused offer PLAY; playing offers PAUSE,
      // SEEK_TO and STOP; buffering offers only PREPARE plus skipping; any other state, such as
      // STATE_ERROR or STATE_NONE, offers nothing. For example, playing with a next item but no
      // previous one gives SKIP_TO_NEXT combined with the playing set.
      val capabilities = when(state){
        PlaybackStateCompat.STATE_STOPPED -> isCursorAvailable or isPlaylistAvailable or
          PlaybackStateCompat.ACTION_PLAY_FROM_MEDIA_ID or
          PlaybackStateCompat.ACTION_PLAY or
          PlaybackStateCompat.ACTION_PLAY_FROM_SEARCH or
          PlaybackStateCompat.ACTION_FAST_FORWARD or
          PlaybackStateCompat.ACTION_REWIND
        PlaybackStateCompat.STATE_PLAYING -> isCursorAvailable or isPlaylistAvailable or
          PlaybackStateCompat.ACTION_PLAY_FROM_MEDIA_ID or
          PlaybackStateCompat.ACTION_PAUSE or
          PlaybackStateCompat.ACTION_SEEK_TO or
          PlaybackStateCompat.ACTION_PLAY_FROM_SEARCH or
          PlaybackStateCompat.ACTION_FAST_FORWARD or PlaybackStateCompat.ACTION_REWIND or
          PlaybackStateCompat.ACTION_STOP
        PlaybackStateCompat.STATE_PAUSED -> isCursorAvailable or isPlaylistAvailable or
          PlaybackStateCompat.ACTION_PLAY_FROM_MEDIA_ID or
          PlaybackStateCompat.ACTION_PLAY or
          PlaybackStateCompat.ACTION_PLAY_FROM_SEARCH or
          PlaybackStateCompat.ACTION_FAST_FORWARD or
          PlaybackStateCompat.ACTION_REWIND or
          PlaybackStateCompat.ACTION_STOP
        PlaybackStateCompat.STATE_BUFFERING -> isCursorAvailable or isPlaylistAvailable or
          PlaybackStateCompat.ACTION_PREPARE
        else -> 0L
      }
      // The builder is shared through the session, so actions and extras must be set on every
      // call.
      stateBuilder.setActions(capabilities)
      stateBuilder.setExtras(extras)

      setPlaybackState(stateBuilder.build())
    }
  }

  /**
   * Plays the episode at [index] of [section] by adding a new source to the MediaPlayer.
   *
   * @param section the section containing the episode
   * @param index position of the episode within [section]
   */
  private fun playItem(section: Section, index: Int) {
    // The player is created on first use only, and this service stays its prepared listener for
    // every later item.
    if (player == null) {
      player = MediaPlayer().also {
        it.setOnPreparedListener(this)
      }
    }

    // onPrepared attaches the completion listener again once the new source is prepared.
    player?.setOnCompletionListener(null)
    player?.reset()

    // Kept so that the old section's browse children can be refreshed after the switch.
    val previousRoot = session.currentSection
    session.currentSection = section
    session.currentIndex = index

    // get throws for an index outside the list; a section without episodes yields null.
    val episode = section.episodes?.get(index)

    val imageResourceId = TeaserUtils.imageResourceId(episode)
    if (episode != null) {
      val episodeId = episode.id
      // A different episode resets the stored position to -1. The same episode keeps its position,
      // so the restore from onCreate doesn't wipe the position it is about to seek to.
      if (playbackStore.episodeId != episodeId) {
        playbackStore.episodeId = episodeId
        playbackStore.position = -1
      }
    }

    // The art is served through ImageContentProvider as a URI built from the resource ID.
    val url = imageResourceId?.let { ImageContentProvider.buildUri(this, it) }
    session.metadataBuilder.run {
      putString(METADATA_KEY_ART_URI, url.toString())
      putString(METADATA_KEY_TITLE, episode?.title)
      val duration = episode?.duration?.seconds?.toInt() ?: 0
      // The artist line shows the duration in whole minutes, rounded: 150 seconds gives 150 / 60f
      // = 2.5, which roundToInt makes 3.
      putString(METADATA_KEY_ARTIST, getString(R.string.duration, (duration / 60f).roundToInt()))
      putString(METADATA_KEY_MEDIA_ID, episode?.id)
      session.setMetadata(build())
    }

    // With audio already attached the source plays at once. Otherwise the repository loads it on
    // the main scope, and a failure is logged and published as STATE_ERROR.
    val source = episode?.audio
    if (source != null) {
      playSource(source)
    } else {
      val errorHandler = CoroutineExceptionHandler { _, error ->
        Logger.exception(error, "No AudioRoot")
        updatePlaybackState(PlaybackStateCompat.STATE_ERROR)
      }
      scope.launch(errorHandler) {
        val episodeWithProgramImage = repository.loadAudio(episode)

        playSource(episodeWithProgramImage)
      }
    }

    // Clients subscribed to the previous section are told to reload its children.
    if (previousRoot != null) {
      val previousRootId = previousRoot.id

      notifyChildrenChanged(previousRootId)
    }
  }

  /**
   * Is fired by the [MediaPlayer.OnCompletionListener] when finishing the current playback. If the
   * session has a next item, it will be played. Otherwise the player stops.
   *
   * @param player the player which played the track
   */
  override fun onCompletion(player: MediaPlayer?) {
    // Completion either continues through playNext or ends with the player stopped and prepared
    // cleared, so the next onPlay restarts through playItem.
    if (this@PodcastBrowserService.session.hasNext(playlist)) {
      sessionCallback.playNext()
    } else {
      this.player?.stop()
      prepared = false
      updatePlaybackState(PlaybackStateCompat.STATE_STOPPED)
    }
  }

  /**
   * Create all necessary objects and do the initial setup.
   */
  override fun onCreate() {
    super.onCreate()
    Logger.debug("onCreate")

    // The session must exist before the callback and token are set, and before any other method
    // uses it.
    session = PlaybackSession(applicationContext)

    // Handler() binds to the looper of the thread running onCreate, so session callbacks arrive on
    // the same thread as the coroutine scope.
    session.setCallback(sessionCallback, Handler())

    sessionToken = session.sessionToken

    // A stored episode ID starts a restore: the sections are loaded, the episode is searched for
    // across them, and if found it is prepared paused at the saved position.
    val root = playbackStore.episodeId
    if (root != null) {
      pendingRestore = true

      // invokeOnCompletion clears pendingRestore when the load fails or is cancelled, so a later
      // play isn't treated as a restore.
      scope.launch(PlaybackErrorHandler()) {
        playlist = repository.loadSections()
        // Pairs the first section containing the episode with the episode's index; indexOfFirst
        // gives -1 for a miss, which takeIf turns into null.
        val item = playlist.asSequence()
          .mapNotNull { section ->
            section.episodes?.indexOfFirst { it.id == root }?.takeIf { it >= 0 }?.let { section to it }
          }
          .firstOrNull()

        if (item != null) {
          playItem(item.first, item.second)
        } else {
          // When the episode is no longer listed, the restore is dropped and the stored episode
          // and position are cleared.
          pendingRestore = false
          playbackStore.episodeId = null
          playbackStore.position = -1
        }
      }.invokeOnCompletion { error -> if (error != null) pendingRestore = false }
    }
  }

  /**
   * Save the playback position and release resources.
   */
  override fun onDestroy() {
    // Cancelling first keeps pending loads from calling playItem or sending results after the
    // player is released.
    scope.cancel(CancellationException("Destroying podcast service"))

    player?.let {
      Logger.debug("Player release")

      // The episode and position are read before release, because MediaPlayer can't be queried
      // after it is released.
      val episodeId = session.currentMediaId()
      val duration = it.currentPosition

      playbackStore.episodeId = episodeId
      playbackStore.position = duration

      it.release()
    }
    this.audioManager?.abandonAudioFocus()

    session.isActive = false

    prepared = false
    player = null

    super.onDestroy()
  }

  /**
   * Every client gets the same root ID. The extras carry the flag that tells clients search is
   * supported; Bundle(1) is sized for that one entry.
   */
  override fun onGetRoot(clientPackageName: String, clientUid: Int, rootHints: Bundle?): BrowserRoot? {
    return BrowserRoot(
      "de.syvorix.podcastservice.BROWSER_ROOT_ID",
      Bundle(1),
    ).apply {
      extras.putBoolean("android.media.browse.SEARCH_SUPPORTED", true)
    }
  }
  override fun onLoadChildren(parentId: String, result: Result<MutableList<MediaBrowserCompat.MediaItem>>) {
    Logger.debug("onLoadChildren $parentId")

    // The root loads asynchronously, so the result is detached before returning, and
    // ChildrenErrorHandler sends null if loading fails. The loaded sections replace playlist,
    // which later lookups rely on.
    if (parentId == "de.syvorix.podcastservice.BROWSER_ROOT_ID") {
      result.detach()

      scope.launch(ChildrenErrorHandler(result)) {
        val (sections, items) = repository.loadChildren(this@PodcastBrowserService, playlist)
        playlist = sections
        result.sendResult(items)
      }
    } else {
      // Any other ID is treated as a section ID and answered at once from the cached playlist. An
      // unknown ID, or a section without episodes, gives an empty list.
      val section = playlist.firstOrNull { it.id == parentId }

      val children = ArrayList<MediaBrowserCompat.MediaItem>()
      section?.episodes?.forEach { episode ->
        val resourceId = TeaserUtils.imageResourceId(episode)
        val imageUri = resourceId?.let { ImageContentProvider.buildUri(this, it) }

        val extras = Bundle()
        // The completion percentage is reported as 0 for every episode.
        extras.putDouble("androidx.media.MediaItem.Extras.COMPLETION_PERCENTAGE", 0.0)

        // The subtitle uses the same rounded-minute duration as the artist metadata in playItem.
        children.add(
          MediaBrowserCompat.MediaItem(
            MediaDescriptionCompat.Builder()
              .setMediaId(episode.id)
              .setTitle(episode.title)
              .setSubtitle(getString(R.string.duration, (episode.duration?.seconds?.toInt() ?: 0).div(60f).roundToInt()))
              .setIconUri(imageUri)
              .setExtras(extras)
              .build(),
            MediaBrowserCompat.MediaItem.FLAG_PLAYABLE
          )
        )
      }

      result.sendResult(children)
    }
  }
  override fun onSearch(query: String, extras: Bundle?, result: Result<MutableList<MediaBrowserCompat.MediaItem>>) {
    Logger.debug("onSearch\nquery = $query" + "bundle size = ${extras?.size() ?: "null"}")

    // Detached because PodcastSearch answers later from the scope; the same sendResult lambda is
    // handed to SearchErrorHandler.
    result.detach()

    val sendResult: (MutableList<MediaBrowserCompat.MediaItem>?) -> Unit = { result.sendResult(it) }
    scope.launch(SearchErrorHandler(sendResult)) {
      PodcastSearch(sendResult, this@PodcastBrowserService, query)()
    }
  }

  /**
   * MediaSession callback actions
   *
   * @see MediaSessionCompat.Callback
   */
  private inner class SessionCallback : MediaSessionCompat.Callback() {
    /**
     * Skipping forward is ignored when the session reports no next item for the playlist.
     */
    override fun onSkipToNext() {
      if (this@PodcastBrowserService.session.hasNext(playlist)) {
        playNext()
      }
    }

    /**
     * Jumps 3000 ms forward only while playing, and only if the target stays before the end. At
     * 58000 of 60000 ms, for example, the jump is dropped.
     */
    override fun onFastForward() {
      val duration = player?.duration ?: return
      val position = player?.currentPosition ?: return
      if (player?.isPlaying == true) {
        if (position + 3000 < duration) {
          player?.seekTo(position + 3000)
        }
      }
    }

    override fun onSkipToPrevious() {
      if (player == null) {
        return
      }

      // Within the first seconds the previous episode is played, later the current one restarts.
      if (player!!.currentPosition > 5000) {
        player!!.seekTo(0)
        return
      }

      // The previous item is looked up in the current section only and then played by ID.
      if (session.hasPrevious()) {
        session.currentSection?.episodes?.getOrNull(session.currentIndex.minus(1))?.let {
          onPlayFromMediaId(it.id, null)
        }
      }
    }

    override fun onPlayFromMediaId(mediaId: String?, extras: Bundle?) {
      Logger.debug("onPlayFromMediaId")

      // A null ID does nothing. An ID found in no playlist section publishes STATE_ERROR, which
      // updatePlaybackState drops while no player exists.
      mediaId?.let { itemId ->
        val newItemId = playlist.asSequence()
          .mapNotNull { section ->
            section.episodes?.indexOfFirst { it.id == itemId }?.takeIf { it >= 0 }?.let { section to it }
          }
          .firstOrNull()

        newItemId?.let {
          playItem(it.first, it.second)
        } ?: run {
          updatePlaybackState(PlaybackStateCompat.STATE_ERROR)
          Logger.error("The playback item was not found.")
        }
      }
    }

    /**
     * The position is stored after pausing so it matches where playback halted, and focus is
     * released for other apps.
     */
    override fun onPause() {
      Logger.debug("onPause")
      player?.let {
        it.pause()

        playbackStore.position = it.currentPosition
      }
      audioManager?.abandonAudioFocus()

      updatePlaybackState(PlaybackStateCompat.STATE_PAUSED)
    }

    /**
     * Stopping stores the position, detaches the completion listener and clears prepared, so the
     * next onPlay goes through playItem and a fresh preparation.
     */
    override fun onStop() {
      Logger.debug("onStop")
      player?.let {
        playbackStore.position = it.currentPosition
        it.setOnCompletionListener(null)
        it.stop()
      }

      prepared = false
      audioManager?.abandonAudioFocus()

      updatePlaybackState(PlaybackStateCompat.STATE_STOPPED)
    }

    /**
     * MediaPlayer.seekTo takes Int milliseconds; onSeekComplete then stores and publishes the new
     * position.
     */
    override fun onSeekTo(pos: Long) {
      Logger.debug("onSeekTo")
      player?.seekTo(pos.toInt())
    }

    /**
     * A prepared player resumes once focus is granted. Otherwise the current section and index are
     * prepared again from the start.
     */
    override fun onPlay() {
      Logger.debug("onPlay")
      if (player != null && prepared) {
        audioManager?.requestAudioFocus {
          player?.start()
          updatePlaybackState(PlaybackStateCompat.STATE_PLAYING)
        }
      } else {
        if ((session.currentSection != null) and (session.currentIndex >= 0)) {
          playItem(session.currentSection!!, session.currentIndex)
        }
      }
    }

    /**
     * Jumps 3000 ms back while playing, clamped at 0: at 1200 ms it seeks to 0.
     */
    override fun onRewind() {
      val duration = player?.duration ?: return
      val position = player?.currentPosition ?: return
      if (player?.isPlaying == true) {
        if (position - 3000 < duration) {
          player?.seekTo((position - 3000).coerceAtLeast(0))
        }
      }
    }

    /**
     * A null query becomes an empty string. The first search hit, if any, is played through
     * onPlayFromMediaId; an empty or null result plays nothing.
     */
    override fun onPlayFromSearch(query: String?, extras: Bundle?) {
      Logger.debug("onPlayFromSearch query = $query bundle size = ${extras?.size() ?: "null"}")

      val query = query ?: ""
      val playResult: (MutableList<MediaBrowserCompat.MediaItem>?) -> Unit = { items ->
        items?.firstOrNull()?.mediaId?.let { onPlayFromMediaId(it, null) }
      }
      scope.launch(SearchErrorHandler(playResult)) {
        PodcastSearch(playResult, this@PodcastBrowserService, query)()
      }
    }

    override fun onPrepareFromSearch(query: String?, extras: Bundle?) {
      Logger.debug("onPrepareFromSearch query = $query bundle size = ${extras?.size() ?: "null"}")
    }

    /**
     * A section with a single episode counts as one entry in a list of podcasts, so "next" is the
     * first episode of the following section. Otherwise "next" is the following episode in the
     * same section: index 2 of 5 moves to index 3, and at the last index nothing plays.
     */
    fun playNext() {
      var nextItem: String? = null
      if ((session.currentSection != null) and (session.currentSection?.episodes?.size == 1)) {
        session.currentSection?.let { podcast ->
          playlist.getOrNull(playlist.indexOf(podcast).plus(1))?.let { nextPodcast ->
            nextItem = nextPodcast.episodes?.firstOrNull()?.id
          }
        }
      } else {
        session.currentSection?.episodes?.getOrNull(session.currentIndex.plus(1))?.let {
          nextItem = it.id
        }
      }
      nextItem?.let { itemId ->
        onPlayFromMediaId(itemId, null)
      }
    }
  }

  companion object {
    const val DEFAULT_INDEX = 0

    /**
     * Build focus request
     */
    fun PodcastBrowserService.buildFocusRequest(): AudioFocusRequest? =
      Build.VERSION.SDK_INT.takeIf { it >= Build.VERSION_CODES.O }?.let {
        // Requests full gain for media usage with music content. setWillPauseWhenDucked sends duck
        // events to the listener instead of letting the system lower the volume.
        AudioFocusRequest.Builder(AudioManager.AUDIOFOCUS_GAIN).apply {
          setAudioAttributes(
            AudioAttributes.Builder()
              .setUsage(AudioAttributes.USAGE_MEDIA)
              .setContentType(AudioAttributes.CONTENT_TYPE_MUSIC)
              .build()
          )
          setWillPauseWhenDucked(true)
          setOnAudioFocusChangeListener(focusChangeListener)
        }.build()
      }
  }

  /**
   * Runs callback only when focus is granted; on Android O and newer, a null request counts as
   * denied.
   */
  private fun AudioManager.requestAudioFocus(callback: () -> Unit) {
    val focused =
      if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
        focusRequest
        ?.let { this.requestAudioFocus(it) == AudioManager.AUDIOFOCUS_REQUEST_GRANTED } ?: false
      } else {
        requestAudioFocus(
          focusChangeListener,
          AudioManager.STREAM_MUSIC,
          AudioManager.AUDIOFOCUS_GAIN
        ) == AudioManager.AUDIOFOCUS_REQUEST_GRANTED
      }
    if (focused) callback()
  }

  /**
   * Releases focus through the same request or listener used to obtain it, following the same
   * API-level split as requestAudioFocus.
   */
  private fun AudioManager.abandonAudioFocus() {
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
      focusRequest?.run { this@abandonAudioFocus.abandonAudioFocusRequest(this) }
    } else {
      abandonAudioFocus(focusChangeListener)
    }
  }
}
