package unnamed

import android.content.Context
import androidx.lifecycle.LifecycleOwner
import androidx.media3.common.C
import androidx.media3.common.MediaItem
import androidx.media3.common.PlaybackException
import androidx.media3.common.Player
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.exoplayer.mediacodec.MediaCodecUtil
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlin.time.Duration
import kotlin.time.Duration.Companion.milliseconds
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext

/**
 * An owner of a video config in PlayerManager: a screen or list whose lifecycle decides whether
 * its video plays. Of the started owners, the one with the highest key plays.
 */
interface PlayerHolder2 {
    val lifecycleOwner: LifecycleOwner

    fun key(): Int

    fun isFinished(): Boolean

    fun isChildOf(other: PlayerHolder2?): Boolean = this == other

    fun isInPictureInPicture(): Boolean = false
}

/** An owner shown above another, such as a dialog, that is dismissed when its parent plays again. */
interface DialogHolder : PlayerHolder2 {
    val onDetach: (() -> Unit)?
}

/** The preparation state of the video of the owner that plays. */
sealed class PlayerState {
    object Loading : PlayerState()
    object Ready : PlayerState()
    object Unknown : PlayerState()
    class Error(val reason: String) : PlayerState()
    class Cancelled : PlayerState()
}

class PreparationStateHolder {
    val state = MutableStateFlow<PlayerState?>(null)
}

sealed class PlayerEvent {
    class Failure(val error: Throwable) : PlayerEvent()
    class Fullscreen(val entered: Boolean) : PlayerEvent()
}

class PlayerEvents {
    val events = MutableSharedFlow<PlayerEvent>(extraBufferCapacity = 8, onBufferOverflow = BufferOverflow.DROP_OLDEST)
}

/** How far each video got when it stopped, by video id. */
class MediaTimestampStore {
    @JvmField
    val timestamps = mutableMapOf<String, SavedPosition>()

    fun savePosition(id: String, position: Duration, duration: Duration) {
        timestamps[id] = SavedPosition(position, duration)
    }

    class SavedPosition(val position: Duration, val duration: Duration)
}

class PreparationState

/** Keeps the states of videos that are prepared ahead, by video id. */
class PlayerPreparationManager(val statesById: MutableMap<String, PreparationState> = mutableMapOf())

class FormatSupport(@JvmField val failed: Boolean, @JvmField val message: String)

/** Tells whether this device has a decoder for a track's format; a track of no known format passes. */
object DecoderCheck : TypedSource<FormatSupport> {
    override fun check(format: String): kotlin.Result<FormatSupport> = runCatching {
        val missing = format != "none" && MediaCodecUtil.getDecoderInfos(format, false, false).isEmpty()
        FormatSupport(missing, "No decoder for $format")
    }
}

/**
 * The one player that PlayerManager lends to the owner that plays, and the factory that makes it.
 */
class PlayerPool(private val context: Context, private val events: PlayerEvents, private val positions: MediaTimestampStore) {
    val instanceProvider: StateFlow<PlayerController?> = MutableStateFlow(null)

    fun getInstance(): PlayerController? = instanceProvider.value

    fun createPlayer(): PlayerController =
        PlayerController(ExoPlayer.Builder(context).build(), events, positions).also { (instanceProvider as MutableStateFlow).value = it }

    fun release() {
        getInstance()?.player?.release()
        (instanceProvider as MutableStateFlow).value = null
    }
}

/** Plays the tracks of video configs on a media3 ExoPlayer. */
class PlayerController(val player: ExoPlayer, private val events: PlayerEvents, private val positions: MediaTimestampStore) {
    private val readyId = MutableStateFlow<String?>(null)
    val isPlaying = MutableStateFlow(false)

    init {
        player.addListener(object : Player.Listener {
            override fun onPlaybackStateChanged(playbackState: Int) {
                if (playbackState == Player.STATE_READY) {
                    readyId.value = player.currentMediaItem?.mediaId
                }
            }

            override fun onIsPlayingChanged(isPlaying: Boolean) {
                this@PlayerController.isPlaying.value = isPlaying
                val id = player.currentMediaItem?.mediaId
                if (!isPlaying && id != null && player.duration != C.TIME_UNSET) {
                    positions.savePosition(id, player.currentPosition.milliseconds, player.duration.milliseconds)
                }
            }

            override fun onPlayerError(error: PlaybackException) {
                events.events.tryEmit(PlayerEvent.Failure(error))
            }
        })
    }

    fun isPreparedFor(config: PlaybackController, track: PlaybackController.TrackOption): Boolean {
        val item = player.currentMediaItem ?: return false
        return item.mediaId == config.getId() && item.localConfiguration?.tag == track.variant() && player.playbackState == Player.STATE_READY
    }

    fun load(config: PlaybackController, track: PlaybackController.TrackOption, start: ResumePoint?, playWhenReady: Boolean) {
        readyId.value = null
        val item = MediaItem.Builder().setMediaId(config.getId()).setUri(track.source.url).setTag(track.variant()).build()
        val startMs = when (start) {
            is ResumePoint.Offset -> start.offset.inWholeMilliseconds
            is ResumePoint.Range -> start.start.inWholeMilliseconds
            null -> 0L
        }
        player.setMediaItem(item, startMs)
        player.volume = if (config.getMuteVideo()) 0f else 1f
        player.playWhenReady = playWhenReady
        player.prepare()
    }

    /** Suspends until the loaded track is ready; a player error ends it with a PlayerException. */
    suspend fun awaitReady() = suspendCancellableCoroutine { continuation ->
        val listener = object : Player.Listener {
            override fun onPlaybackStateChanged(playbackState: Int) {
                if (playbackState == Player.STATE_READY && continuation.isActive) {
                    player.removeListener(this)
                    continuation.resume(Unit)
                }
            }

            override fun onPlayerError(error: PlaybackException) {
                player.removeListener(this)
                if (continuation.isActive) {
                    continuation.resumeWithException(PlayerManager.PlayerException(error.errorCodeName))
                }
            }
        }
        if (player.playbackState == Player.STATE_READY) {
            continuation.resume(Unit)
        } else {
            player.addListener(listener)
            continuation.invokeOnCancellation { player.removeListener(listener) }
        }
    }

    fun observeReady(config: PlaybackController): Flow<Boolean> = readyId.map { it == config.getId() }

    fun stop() = player.stop()

    fun reset() {
        player.stop()
        player.clearMediaItems()
        readyId.value = null
    }
}

/** Selects a track of the config and prepares the player with it. */
class PlayerPrepareLambda(
    private val manager: PlayerManager<*>,
    private val config: PlaybackController,
    private val options: PrepareOptions,
    private val resume: ResumePoint?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        manager.preparePlayer(config, manager.selectTrack(config, false), options)
    }
}

/** Plays the config of an owner that asks for it, as when the user starts the video. */
class PlayerUpdateBlock(
    private val manager: PlayerManager<*>,
    private val config: PlaybackController,
    private val owner: PlayerHolder2,
    private val resume: ResumePoint?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val track = manager.selectTrack(config, true)
        manager.preparePlayer(config, track, PrepareOptions(true))
        withContext(Dispatchers.Main) { manager.getPlayer()?.player?.play() }
    }
}

/** Loads the track into the player at the config's resume point and waits until it is ready. */
class PlayerStartBlock(
    private val resume: ResumePoint?,
    private val options: PrepareOptions,
    private val player: PlayerController,
    private val manager: PlayerManager<*>,
    private val track: PlaybackController.TrackOption,
    private val config: PlaybackController,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val start = resume ?: manager.resolveResumePoint(config)
        withContext(Dispatchers.Main) { player.load(config, track, start, options.playWhenReady) }
        player.awaitReady()
    }
}

/** Answers a question about a format, such as whether it can be decoded here. */
interface Source<T> {
    fun check(format: String): kotlin.Result<T>
}
