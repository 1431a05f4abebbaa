/*
 * Plays audio in a started foreground service and publishes what plays through a process-wide
 * state flow that the player composable reads. play and stop send intents to the service. Each
 * start command that carries an audio extra posts the notification, reuses or creates one
 * ExoPlayer, resets the state to the new item (not yet playing) and starts it, so a new item
 * replaces the current one. The player listener keeps isPlaying up to date and stops the service
 * when playback ends. onDestroy releases the player and sets the state to null, which the
 * composable reads as no active item.
 */
package de.syvorix.mobile.ui.player.audio.service

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.Service
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.IBinder
import androidx.core.app.NotificationCompat
import androidx.core.content.IntentCompat
import androidx.media3.common.MediaItem
import androidx.media3.common.MediaMetadata
import androidx.media3.common.Player
import androidx.media3.exoplayer.ExoPlayer
import de.syvorix.common.model.remote.Audio
import de.syvorix.mobile.R
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/**
 * Plays the audio item of the inline or the overlay audio player in the foreground, one at a time,
 * until it ends or is stopped.
 */
class AudioPlayerService : Service() {
    /**
     * The player is created on the first start command and kept for later ones. It is null before
     * that and after onDestroy.
     */
    private var player: ExoPlayer? = null

    override fun onBind(intent: Intent?): IBinder? = null

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        // A start without an audio extra, including one with a null intent, returns at once and
        // does not go to the foreground.
        val audio = intent?.let { IntentCompat.getParcelableExtra(it, EXTRA_AUDIO, Audio::class.java) } ?: return START_NOT_STICKY
        // The service goes to the foreground before any playback work. Reusing the same id
        // replaces one notification for each new item rather than adding more.
        startForeground(DEFAULT_ID, notification(audio))
        val exoPlayer = player ?: ExoPlayer.Builder(this).build().also {
            player = it
            it.addListener(object : Player.Listener {
                override fun onIsPlayingChanged(isPlaying: Boolean) {
                    // If the state is null, the safe call skips copy and the state stays null.
                    mutableState.value = mutableState.value?.copy(isPlaying = isPlaying)
                }

                override fun onPlaybackStateChanged(playbackState: Int) {
                    if (playbackState == Player.STATE_ENDED) {
                        // When the item ends, the whole service stops, which runs onDestroy and
                        // clears the state.
                        stopSelf()
                    }
                }
            })
        }
        // The state is set before prepare, so the UI already shows this item as active, with its
        // stop button, while it loads. isPlaying turns true only through the listener.
        mutableState.value = AudioPlayerState(audio, false)
        exoPlayer.setMediaItem(
            MediaItem.Builder().setMediaId(audio.url).setUri(audio.url)
                .setMediaMetadata(MediaMetadata.Builder().setTitle(audio.title).build()).build(),
        )
        exoPlayer.prepare()
        exoPlayer.play()
        // With START_NOT_STICKY, the system does not recreate the service after it kills the
        // process.
        return START_NOT_STICKY
    }

    override fun onDestroy() {
        player?.release()
        player = null
        mutableState.value = null
        super.onDestroy()
    }

    private fun notification(audio: Audio): Notification {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // Creating a channel that already exists does not add a second one, so this can run on
            // every start.
            getSystemService(NotificationManager::class.java).createNotificationChannel(
                NotificationChannel(CHANNEL, getString(R.string.audio_player_channel), NotificationManager.IMPORTANCE_LOW),
            )
        }
        return NotificationCompat.Builder(this, CHANNEL).setSmallIcon(R.drawable.ic_notification)
            .setContentTitle(audio.title).setOngoing(true).build()
    }

    /** The audio item that plays, or loads, and whether it plays. */
    data class AudioPlayerState(val audio: Audio, val isPlaying: Boolean)

    companion object {
        const val DEFAULT_ID = 4711
        private const val CHANNEL = "audio_player"
        private const val EXTRA_AUDIO = "de.syvorix.mobile.AUDIO"
        /**
         * This one flow is shared by every service instance and every collector. Null means no
         * item.
         */
        private val mutableState = MutableStateFlow<AudioPlayerState?>(null)

        @JvmStatic
        val state: StateFlow<AudioPlayerState?> get() = mutableState

        @JvmStatic
        fun play(context: Context, audio: Audio) {
            // Each call either starts the service or sends a new command to the running one. The
            // Audio travels as a parcelable extra, which onStartCommand reads back.
            context.startService(Intent(context, AudioPlayerService::class.java).putExtra(EXTRA_AUDIO, audio))
        }

        @JvmStatic
        fun stop(context: Context) {
            context.stopService(Intent(context, AudioPlayerService::class.java))
        }
    }
}
