package unnamed

import android.content.Context
import android.support.v4.media.MediaMetadataCompat
import android.support.v4.media.session.MediaSessionCompat
import android.support.v4.media.session.PlaybackStateCompat
import de.syvorix.podcastservice.id

/**
 * The podcast service's media session: the builders of its metadata and state, and the episode
 * that plays, as its section and its index there.
 */
class PlaybackSession(context: Context) : MediaSessionCompat(context, "de.syvorix.podcastservice.MEDIA_SESSION_TAG") {
  val metadataBuilder = MediaMetadataCompat.Builder()
  val stateBuilder = PlaybackStateCompat.Builder()
  var currentSection: Section? = null
  var currentIndex: Int = -1

  init {
    isActive = true
  }

  fun currentMediaId(): String? = currentSection?.episodes?.getOrNull(currentIndex)?.id

  /** As the service plays on: the next section after a single episode, else the next episode. */
  fun hasNext(playlist: List<Section>): Boolean {
    val section = currentSection ?: return false
    if (section.episodes?.size == 1) {
      return playlist.getOrNull(playlist.indexOf(section) + 1)?.episodes?.isNotEmpty() == true
    }
    return currentIndex + 1 < (section.episodes?.size ?: 0)
  }

  fun hasPrevious(): Boolean = currentSection != null && currentIndex > 0
}
