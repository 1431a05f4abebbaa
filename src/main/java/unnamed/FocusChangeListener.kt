package unnamed

import android.media.AudioManager
import android.support.v4.media.session.PlaybackStateCompat
import de.syvorix.podcastservice.PodcastBrowserService

/**
 * Pauses the podcast service's playback when it loses the audio focus and resumes it when the
 * focus comes back.
 */
class FocusChangeListener(private val service: PodcastBrowserService) : AudioManager.OnAudioFocusChangeListener {
  override fun onAudioFocusChange(focusChange: Int) {
    when (focusChange) {
      AudioManager.AUDIOFOCUS_LOSS, AudioManager.AUDIOFOCUS_LOSS_TRANSIENT, AudioManager.AUDIOFOCUS_LOSS_TRANSIENT_CAN_DUCK ->
        if (service.playbackState == PlaybackStateCompat.STATE_PLAYING) {
          service.player?.pause()
          service.updatePlaybackState(PlaybackStateCompat.STATE_PAUSED)
        }
      AudioManager.AUDIOFOCUS_GAIN ->
        if (service.playbackState == PlaybackStateCompat.STATE_PAUSED) {
          service.player?.start()
          service.updatePlaybackState(PlaybackStateCompat.STATE_PLAYING)
        }
    }
  }
}
