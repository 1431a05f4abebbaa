package de.syvorix.podcastservice

import android.content.Context
import android.support.v4.media.MediaBrowserCompat
import android.support.v4.media.MediaDescriptionCompat
import de.syvorix.mobile.App
import java.io.IOException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import unnamed.EpisodeAudio
import unnamed.PodcastTeaser
import unnamed.Section

/**
 * Loads the podcast page (remote config "podcastPage"), whose modules are the podcasts and whose
 * teasers are their episodes, and an episode's audio from the stream URL of its teaser.
 */
class PodcastRepository(private val context: Context) {
  private val config = App.ComponentHolder.getComponent().remoteConfigProvider.get()
  private val news = App.ComponentHolder.getComponent().newsRepositoryProvider.get()

  private class Page(val id: String?, val modules: List<Module>?)

  private class Module(val title: String?, val teaser: List<PodcastTeaser>?)

  suspend fun loadSections(): List<Section> {
    val page = fetch(config.getString("podcastPage", "https://content.example/news/documents/voice-podcast-100"), Page::class.java)
    return page.modules.orEmpty().mapIndexed { index, module -> Section("${page.id}/$index", module.title, module.teaser) }
  }

  /** The podcasts as browsable items, loaded unless the service holds them already. */
  suspend fun loadChildren(context: Context, playlist: List<Section>): Pair<List<Section>, MutableList<MediaBrowserCompat.MediaItem>> {
    val sections = playlist.ifEmpty { loadSections() }
    val items = sections.mapTo(ArrayList()) { section ->
      MediaBrowserCompat.MediaItem(
        MediaDescriptionCompat.Builder().setMediaId(section.id).setTitle(section.title).build(),
        MediaBrowserCompat.MediaItem.FLAG_BROWSABLE
      )
    }
    return sections to items
  }

  suspend fun loadAudio(episode: PodcastTeaser?): EpisodeAudio {
    val url = episode?.video?.streamApiUrl ?: throw IOException("Episode ${episode?.id} has no stream")
    return fetch(url, EpisodeAudio::class.java)
  }

  @Suppress("UNCHECKED_CAST")
  private suspend fun <T> fetch(url: String, type: Class<T>): T = withContext(Dispatchers.IO) { news.fetch(url, type) as T }
}
