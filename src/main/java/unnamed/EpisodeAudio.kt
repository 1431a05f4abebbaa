package unnamed

import com.google.gson.annotations.SerializedName
import de.syvorix.podcastservice.model.AudioMimeType

/**
 * The audio of an episode as its stream URL answers it: one stream per mime type.
 */
class EpisodeAudio(@SerializedName("streams") val streams: List<Stream>?) {
  class Stream(@SerializedName("mimeType") val mimeType: AudioMimeType?, @SerializedName("url") val url: String?)

  companion object {
    fun findStreamAudio(audio: EpisodeAudio, mimeType: AudioMimeType): String? =
      audio.streams?.firstOrNull { it.mimeType == mimeType }?.url
  }
}
