package unnamed

import android.support.v4.media.MediaBrowserCompat
import de.syvorix.podcastservice.PodcastBrowserService
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Searches the items of [service] for [query] off the calling thread and
 * hands the matches to [onResult].
 */
class PodcastSearch(
    private val onResult: (MutableList<MediaBrowserCompat.MediaItem>) -> Unit,
    private val service: PodcastBrowserService,
    private val query: String?,
) {
    suspend operator fun invoke() {
        // Every item of every podcast is scanned, so the work runs on Dispatchers.Default.
        val result = withContext(Dispatchers.Default) {
            PodcastSearchWorker(service, query)()
        }
        // Runs after withContext returns, so onResult is called on the caller's context.
        onResult(result)
    }
}
