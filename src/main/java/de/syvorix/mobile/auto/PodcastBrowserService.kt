/*
 * Serves a podcast catalog to media browser clients and plays its episodes with one MediaPlayer
 * driven by media session commands. Clusters are loaded through ContentRepository on a main-thread
 * coroutine scope and kept in the clusters field, which browsing, search, play-by-id and next or
 * previous navigation all read. Playing an episode resets the player, pushes metadata and a
 * buffering state to the session, then prepares the source asynchronously; onPrepared either seeks
 * to a saved position and pauses, or requests audio focus and starts. The last media id and
 * position are kept in PlaybackPrefs so onCreate can restore them paused, and resetSession clears
 * them.
 */
package de.syvorix.mobile.auto

import android.annotation.SuppressLint
import android.content.Context
import android.media.AudioAttributes
import android.media.AudioFocusRequest
import android.media.AudioManager
import android.media.MediaPlayer
import android.os.Build
import android.os.Bundle
import android.support.v4.media.MediaBrowserCompat.MediaItem
import android.support.v4.media.MediaMetadataCompat
import android.support.v4.media.session.MediaSessionCompat
import android.support.v4.media.session.PlaybackStateCompat
import androidx.core.os.bundleOf
import androidx.media.MediaBrowserServiceCompat
import androidx.media.MediaBrowserServiceCompat.BrowserRoot
import androidx.media.MediaBrowserServiceCompat.Result
import de.syvorix.mobile.App
import de.syvorix.mobile.auto.model.Cluster
import de.syvorix.mobile.auto.model.MediaSource
import de.syvorix.mobile.auto.rest.PodcastApi
import de.syvorix.mobile.config.PlaybackPrefs
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineName
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.plus
import kotlinx.coroutines.withContext
import timber.log.Timber

@SuppressLint("Registered")
class PodcastBrowserService : MediaBrowserServiceCompat(),
    MediaPlayer.OnPreparedListener, MediaPlayer.OnCompletionListener {

    /**
     * Created on the first playCluster, released and set to null in onDestroy; every use goes
     * through a safe call, so commands before the first play do nothing to playback.
     */
    private var player: MediaPlayer? = null
    /**
     * Latest list fetched through ContentRepository; it stays empty until a load finishes, so
     * lookups by id find nothing until then.
     */
    private var clusters: List<Cluster> = emptyList()
    /**
     * Set when onCreate starts restoring a saved episode; onPrepared consumes it to seek to the
     * saved position and stay paused instead of taking focus and starting.
     */
    private var resumePending = false
    /**
     * True once loadSource has handed a URL to the player, false after stop, completion at the
     * end, or destroy; the play command resumes the existing player only when this is set, and
     * otherwise replays the session's current cluster and index.
     */
    private var sourceLoaded = false

    /**
     * Copy of the state last pushed to the session, read by the focus listener to decide whether
     * to pause or resume.
     */
    private var playbackState: Int = PlaybackStateCompat.STATE_NONE

    private val repository: PodcastApi = App.instance().podcastApi()
    private val prefs: PlaybackPrefs = App.instance().playbackPrefs()

    private lateinit var session: PlaybackSession

    private val sessionCallback = SessionCallback()
    /**
     * Main-thread scope, so coroutine bodies can touch the player and fields directly; cancelling
     * it in onDestroy drops pending loads and searches.
     */
    private val scope = MainScope() + CoroutineName("PodcastBrowserService")

    private val audioManager: AudioManager?
            by lazy { getSystemService(Context.AUDIO_SERVICE) as? AudioManager }
    /**
     * Built only on API 26 and later, where older releases pass focusListener straight to
     * requestAudioFocus instead. Being lazy, it reads focusListener only on first access, after
     * construction has assigned it.
     */
    private val focusRequest: AudioFocusRequest? by lazy {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            AudioFocusRequest.Builder(AudioManager.AUDIOFOCUS_GAIN)
                .run {
                    setAudioAttributes(
                        AudioAttributes.Builder()
                            .setUsage(AudioAttributes.USAGE_MEDIA)
                            .setContentType(AudioAttributes.CONTENT_TYPE_MUSIC)
                            .build()
                    )
                    setWillPauseWhenDucked(true)
                    setOnAudioFocusChangeListener(focusListener)
                    build()
                }
        } else null
    }
    private val contentRepository = ContentRepository(repository)

    /**
     * Ducking is handled like any other loss: playback pauses instead of lowering volume. A pause
     * happens only from PLAYING and a resume only from PAUSED, so other states are left alone.
     */
    private val focusListener = AudioManager.OnAudioFocusChangeListener { focusChange ->
        when (focusChange) {
            AudioManager.AUDIOFOCUS_LOSS_TRANSIENT_CAN_DUCK,
            AudioManager.AUDIOFOCUS_LOSS_TRANSIENT,
            AudioManager.AUDIOFOCUS_LOSS -> {
                Timber.a("Player AUDIOFOCUS_LOSS")
                if (playbackState == PlaybackStateCompat.STATE_PLAYING) {
                    player?.pause()
                    setPlaybackState(PlaybackStateCompat.STATE_PAUSED)
                }
            }
            AudioManager.AUDIOFOCUS_GAIN -> {
                Timber.a("Player AUDIOFOCUS_GAIN")
                if (playbackState == PlaybackStateCompat.STATE_PAUSED) {
                    player?.start()
                    setPlaybackState(PlaybackStateCompat.STATE_PLAYING)
                }
            }
            else -> Unit
        }
    }

    /**
     * Clears the restore flag and the stored id; -1 is the position meaning nothing saved, the
     * same value playCluster writes when a new episode starts.
     */
    private fun resetSession() {
        resumePending = false
        prefs.lastMediaId = null
        prefs.lastPosition = -1
    }

    /**
     * Calls onGranted only on an immediate grant; any other answer calls onDenied, which defaults
     * to nothing, so playback simply does not start. On API 26 and later a null request calls
     * neither callback.
     */
    private fun requestFocus(
        am: AudioManager,
        onGranted: () -> Unit,
        onDenied: () -> Unit = {}
    ) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            focusRequest?.let {
                if (am.requestAudioFocus(it) == AudioManager.AUDIOFOCUS_REQUEST_GRANTED) {
                    onGranted()
                } else onDenied()
            }
        } else {
            if (am.requestAudioFocus(
                    focusListener,
                    AudioManager.STREAM_MUSIC,
                    AudioManager.AUDIOFOCUS_GAIN
                ) == AudioManager.AUDIOFOCUS_REQUEST_GRANTED
            ) onGranted()
            else onDenied()
        }
    }

    private fun abandonAudioFocus(am: AudioManager) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            focusRequest?.let(am::abandonAudioFocusRequest)
        } else am.abandonAudioFocus(focusListener)
    }

    /**
     * Returns the first cluster whose episodes contain the id, together with that episode's index;
     * a cluster with null episodes maps to -1 and is skipped. Example: an id at position 2 of the
     * second cluster, absent from the first, gives (second cluster, 2).
     */
    private fun findClusterIndex(list: List<Cluster>, mediaId: String): Pair<Cluster, Int>? =
        list.asSequence()
            .mapNotNull { cluster ->
                (cluster.episodes?.indexOfFirst { it.id == mediaId } ?: -1)
                    .takeIf { it >= 0 }
                    ?.let { cluster to it }
            }.firstOrNull()

    private fun searchItems(query: String): Set<MediaItem> {
        return SearchIndex.find(this, clusters, query)
    }

    /**
     * Searches off the main thread with withContext and delivers on the main scope; an exception
     * delivers an empty list, so a failed search still answers the caller.
     */
    private fun runSearch(
        query: String,
        onItem: (List<MediaItem>) -> Unit
    ) {
        scope.launch(CoroutineExceptionHandler { _, ex ->
            Timber.c(ex)
            onItem(ArrayList())
        }) {
            val result = withContext(Dispatchers.a()) {
                searchItems(query).toList()
            }
            // Post the result to the UI thread
            onItem(result)
        }
    }

    /**
     * A null URL becomes an empty string. Preparation is asynchronous, so playback continues in
     * onPrepared once the player is ready.
     */
    private fun loadSource(source: MediaSource) {
        val url = source.url.orEmpty()
        player?.let { exoPlayer ->
            Timber.a("Starting MediaPlayer with $url")
            exoPlayer.reset()
            exoPlayer.setDataSource(url)
            exoPlayer.prepareAsync()
        }
        sourceLoaded = true
    }

    /**
     * Without a player neither the stored state nor the session changes.
     */
    private fun setPlaybackState(state: Int) {
        player?.let {
            playbackState = state
            session.updatePlayback(it, state, clusters)
        }
    }

    /**
     * The completion listener stays detached until onPrepared reattaches it, so onCompletion
     * cannot advance the queue while the new source loads.
     */
    private fun playCluster(cluster: Cluster, index: Int) {
        if (player == null) {
            player = MediaPlayer().also { it.setOnPreparedListener(this@PodcastBrowserService) }
        }
        player?.setOnCompletionListener(null)
        player?.reset()

        session.setCluster(cluster)
        session.setIndex(index)

        val episode = cluster.episodes?.get(index)
        val artUri = episode.artUri(314)

        // Switching to a different episode forgets the old saved position, so a saved position
        // only applies to the id it was saved with.
        episode?.id?.let { id ->
            if (id != prefs.lastMediaId) {
                prefs.lastMediaId = id
                prefs.lastPosition = -1
            }
        }

        session.h(
            session.metadataBuilder()
                .d(MediaMetadataCompat.METADATA_KEY_ART_URI, artUri)
                .d(MediaMetadataCompat.METADATA_KEY_TITLE, episode?.title)
                .d(MediaMetadataCompat.METADATA_KEY_ARTIST, MediaItemFactory.subtitle(this, episode))
                .a()
        )
        // Buffering is shown before loading, because the source may first have to be resolved in a
        // coroutine.
        setPlaybackState(PlaybackStateCompat.STATE_BUFFERING)

        // Uses the episode's own source when present; otherwise resolves one in a coroutine, and a
        // failure there sets the error state instead of loading anything.
        episode?.source?.let(::loadSource)
            ?: scope.launch(CoroutineExceptionHandler { _, ex ->
                Timber.d(ex, "No AudioRoot")
                setPlaybackState(PlaybackStateCompat.STATE_ERROR)
            }) {
                loadSource(contentRepository.resolveSource(episode))
            }
    }

    /**
     * An unknown id, including any id requested before clusters has loaded, sets the error state.
     */
    private fun playMediaId(mediaId: String) {
        findClusterIndex(clusters, mediaId)
            ?.also { (cluster, index) -> playCluster(cluster, index) }
            ?: run {
                setPlaybackState(PlaybackStateCompat.STATE_ERROR)
                Timber.b("The playback item was not found.")
            }
    }

    override fun onCreate() {
        super.onCreate()
        Timber.a("onCreate")
        // Create a MediaSessionCompat
        session = PlaybackSession(applicationContext, MEDIA_SESSION_TAG)
        session.e(sessionCallback)
        q(session.b())

        // Restore the last played item, if any
        val lastId = prefs.lastMediaId
        // Restore runs only when an id was saved: it loads clusters and replays the matching
        // episode, and onPrepared then seeks and pauses because resumePending is set. If the id is
        // no longer in the catalog the saved state is cleared; if loading fails only the flag is
        // cleared, so the saved id survives for a later start.
        if (lastId != null) {
            resumePending = true
            scope.launch(CoroutineExceptionHandler { _, ex ->
                Timber.d(ex, "No AudioRoot")
                resumePending = false
            }) {
                val loaded = contentRepository.loadClusters()
                clusters = loaded
                findClusterIndex(loaded, lastId)
                    ?.also { (cluster, index) -> playCluster(cluster, index) }
                    ?: run { resetSession() }
            }
        }
    }

    override fun e(
        clientPackageName: String,
        clientUid: Int,
        rootHints: Bundle?
    ): BrowserRoot {
        // The extras advertise search support under the key held in the companion object.
        return BrowserRoot(
            BROWSER_ROOT_ID, bundleOf(
                MEDIA_SEARCH_SUPPORTED to true
            )
        )
    }

    override fun f(
        parentId: String,
        result: Result<List<MediaItem>>
    ) {
        Timber.a("onLoadChildren $parentId")
        // Non-root ids are answered at once from the cached clusters; an id with no matching
        // cluster yields an empty list rather than an error.
        if (parentId != BROWSER_ROOT_ID) {
            result.g(
                clusters.firstOrNull { it.id == parentId }
                    ?.let { MediaItemFactory.build(this, it) } ?: ArrayList()
            )
            return
        }
        // The root is answered from a coroutine after refreshing from the current clusters; the
        // refreshed list replaces the cache, and a failure answers with null.
        result.a()
        scope.launch(CoroutineExceptionHandler { _, ex ->
            Timber.d(ex, "No AudioRoot")
            result.g(null)
        }) {
            val data = contentRepository.refreshClusters(clusters)
            clusters = data.clusters
            result.g(data.items)
        }
    }

    override fun i(
        query: String,
        extras: Bundle?,
        result: Result<List<MediaItem>>
    ) {
        Timber.a("onSearch\nquery = $query" + "bundle size = ${extras?.size()}")
        result.a()
        runSearch(query) {
            result.g(it)
        }
    }

    /**
     * The scope is cancelled first so no coroutine touches the player after release. The current
     * id and position are saved before release for the restore in onCreate.
     */
    override fun onDestroy() {
        scope.cancel("Destroying podcast service")
        player?.let {
            Timber.a("Player release")

            val savedId = session.currentMediaId()
            val savedPosition = it.currentPosition

            prefs.lastMediaId = savedId
            prefs.lastPosition = savedPosition

            it.release()
        }
        audioManager?.let(::abandonAudioFocus)
        session.d(false)
        sourceLoaded = false
        player = null
        super.onDestroy()
    }

    /**
     * After the last item the player stops and sourceLoaded is cleared, so a later play command
     * prepares the current cluster and index again instead of calling start.
     */
    override fun onCompletion(mediaPlayer: MediaPlayer) {
        if (session.hasNextItem(clusters)) {
            sessionCallback.playNext()
        } else {
            player?.stop()
            sourceLoaded = false
            setPlaybackState(PlaybackStateCompat.STATE_STOPPED)
        }
    }

    /**
     * The duration is known only after preparation, so it is published here, together with
     * attaching the completion listener.
     */
    override fun onPrepared(mp: MediaPlayer?) {
        Timber.a("OnPrepare")
        player?.setOnCompletionListener(this)
        session.h(
            session.metadataBuilder()
                .c(MediaMetadataCompat.METADATA_KEY_DURATION, player?.duration?.toLong() ?: 0L)
                .a()
        )
        // Restore path: seek to the saved position, clear the saved state and stay paused without
        // asking for focus. Example: a saved position of 120000 ms seeks to two minutes.
        if (resumePending) {
            val lastPosition = prefs.lastPosition
            player?.seekTo(lastPosition)
            resetSession()
            setPlaybackState(PlaybackStateCompat.STATE_PAUSED)
        } else {
            audioManager?.let {
                requestFocus(
                    am = it,
                    onGranted = {
                        player?.start()
                        setPlaybackState(PlaybackStateCompat.STATE_PLAYING)
                    }
                )
            }
        }
    }

    /**
     * Session commands arrive on this callback, and every handler acts on the outer service's
     * player, session and clusters.
     */
    private inner class SessionCallback : MediaSessionCompat.Callback() {
        /**
         * Pauses, saves the position for a later restore and gives up audio focus, which also ends
         * focus callbacks, so a focus gain cannot resume playback by itself.
         */
        override fun h() {
            Timber.a("onPause")
            player?.let {
                it.pause()
                prefs.lastPosition = it.currentPosition
            }
            audioManager?.let(::abandonAudioFocus)
            setPlaybackState(PlaybackStateCompat.STATE_PAUSED)
        }

        /**
         * Starts the prepared player after a focus request when a source is loaded; otherwise
         * replays the session's current episode through playCluster, and does nothing when there
         * is no cluster or the index is negative.
         */
        override fun i() {
            Timber.a("onPlay")
            if (player != null && sourceLoaded) {
                audioManager?.let {
                    requestFocus(
                        am = it,
                        onGranted = {
                            player?.start()
                            setPlaybackState(PlaybackStateCompat.STATE_PLAYING)
                        }
                    )
                }
            } else {
                val cluster = session.currentCluster()
                val index = session.currentIndex()
                if (cluster != null && index >= 0) {
                    playCluster(cluster, index)
                }
            }
        }

        override fun j(mediaId: String?, extras: Bundle?) {
            Timber.a("onPlayFromMediaId")
            mediaId?.let(::playMediaId)
        }

        override fun o(query: String?, extras: Bundle?) {
            Timber.a("onPrepareFromSearch query = $query bundle size = ${extras?.size()}")
        }

        /**
         * Plays the first search hit through the same path as j; with no hits nothing plays, and a
         * failed search also ends here because runSearch delivers an empty list.
         */
        override fun k(query: String?, extras: Bundle?) {
            Timber.a("onPlayFromSearch query = $query bundle size = ${extras?.size()}")
            runSearch(query.orEmpty()) { list ->
                list.firstOrNull()?.a()?.also { mediaId ->
                    j(mediaId, null)
                }
            }
        }

        /**
         * A single-episode cluster moves to the first episode of the following cluster in
         * clusters; otherwise the next index in the same cluster is used. Example: index 3 of a
         * five-episode cluster gives index 4; at the last index, or after the last cluster, nextId
         * is null and nothing plays.
         */
        fun playNext() {
            val cluster = session.currentCluster()
            val nextId = if (
                cluster?.episodes?.size == 1
            ) {
                clusters.getOrNull(clusters.indexOf(cluster) + 1)?.episodes?.firstOrNull()?.id
            } else cluster?.episodes?.getOrNull(session.currentIndex() + 1)?.id
            nextId?.let { j(it, null) }
        }

        override fun y() {
            if (session.hasNextItem(clusters)) {
                playNext()
            }
        }

        /**
         * More than five seconds in restarts the episode; otherwise the previous index in the
         * current cluster plays when the session allows going back. Example: at 4000 ms and index
         * 2, index 1 plays.
         */
        override fun z() {
            val position = player?.currentPosition ?: return
            if (position > 5000) {
                player?.seekTo(0)
            } else if (session.canGoBack()) {
                session.currentCluster()?.let { cluster ->
                    cluster.episodes?.getOrNull(session.currentIndex() - 1)?.id?.also { id ->
                        j(id, null)
                    }
                }
            }
        }

        /**
         * Skips forward three seconds only while playing and only if that stays before the end; at
         * 58000 ms of 60000 ms nothing happens.
         */
        override fun f() {
            val duration = player?.duration ?: return
            val position = player?.currentPosition ?: return
            if (player?.isPlaying == true) {
                if (position + 3000 < duration) {
                    player?.seekTo(position + 3000)
                }
            }
        }

        /**
         * Skips back three seconds while playing, clamped at zero, so a position of 2000 ms seeks
         * to 0.
         */
        override fun r() {
            val duration = player?.duration ?: return
            val position = player?.currentPosition ?: return
            if (player?.isPlaying == true) {
                if (position - 3000 < duration) {
                    player?.seekTo((position - 3000).coerceAtLeast(0))
                }
            }
        }

        /**
         * The position is narrowed to Int because MediaPlayer seeks by an Int millisecond value.
         */
        override fun s(pos: Long) {
            Timber.a("onSeekTo")
            player?.seekTo(pos.toInt())
        }

        /**
         * Saves the position and detaches the completion listener so onCompletion cannot advance
         * the queue; clearing sourceLoaded makes the next play command prepare again through
         * playCluster.
         */
        override fun B() {
            Timber.a("onStop")
            player?.let {
                prefs.lastPosition = it.currentPosition
                it.setOnCompletionListener(null)
                it.stop()
            }
            sourceLoaded = false
            audioManager?.let(::abandonAudioFocus)
            setPlaybackState(PlaybackStateCompat.STATE_STOPPED)
        }
    }

    companion object {
        /**
         * Root id given to browsing clients; any other parent id is looked up as a cluster id.
         */
        private const val BROWSER_ROOT_ID = "de.syvorix.mobile.BROWSER_ROOT_ID"
        private const val MEDIA_SESSION_TAG = "de.syvorix.mobile.MEDIA_SESSION_TAG"
        private const val MEDIA_SEARCH_SUPPORTED = "android.media.browse.SEARCH_SUPPORTED"
    }
}
