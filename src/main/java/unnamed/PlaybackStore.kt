package unnamed

import android.content.Context

/**
 * Keeps the episode that played last and its position (-1 for none) across service restarts.
 */
class PlaybackStore(context: Context) {
  private val preferences = context.getSharedPreferences("podcast_playback", Context.MODE_PRIVATE)

  var episodeId: String?
    get() = preferences.getString("episodeId", null)
    set(value) = preferences.edit().putString("episodeId", value).apply()

  var position: Int
    get() = preferences.getInt("position", -1)
    set(value) = preferences.edit().putInt("position", value).apply()
}
