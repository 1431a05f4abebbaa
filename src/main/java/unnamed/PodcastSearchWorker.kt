/*
 * Scores each episode of every playlist podcast by how many query tokens appear in its title,
 * ignoring case. It keeps only episodes with at least one match and sorts all of them with
 * ItemOrderComparator. Each result's teaser then becomes a playable browser item whose subtitle
 * shows its length in minutes.
 */
package unnamed

import android.os.Bundle
import android.support.v4.media.MediaBrowserCompat
import android.support.v4.media.MediaDescriptionCompat
import de.syvorix.podcastservice.ImageContentProvider
import de.syvorix.podcastservice.PodcastBrowserService
import de.syvorix.podcastservice.R
import kotlin.math.roundToInt

class PodcastSearchWorker(
    private val service: PodcastBrowserService,
    private val query: String?,
) {

    operator fun invoke() = service.playlist
        .fold(listOf<PodcastSearchResult>()) { resultList, podcastItem ->
            val hits = podcastItem.episodes.orEmpty().fold(listOf<PodcastSearchResult>()) { hits, item ->
                val tokens = query?.split(" ").orEmpty().filter { it.isNotEmpty() }
                // Each token that matches adds one, so a query token that appears twice counts
                // twice toward the score.
                var numHits = 0
                var isHit = false

                // A null query yields no tokens and matches nothing; empty tokens from extra
                // spaces are dropped.
                tokens.forEach { token ->
                    // Spelled-out forms let queries such as "plus" or "express" match too
                    var title = item.title.orEmpty()
                    // The title is rebuilt from item.title for each token, so the suffixes never
                    // pile up; for example, "A+B" becomes "A+B plus" and matches the token "PLUS".
                    if (title.contains("+", true)) {
                        title += " plus"
                    }
                    if (title.contains("xpress", true)) {
                        title += " express"
                    }
                    if (title.contains(token, true)) {
                        numHits += 1
                        isHit = true
                    }
                }

                // An episode with no matching token is dropped, so every kept result has a numHits
                // of at least 1.
                if (isHit) {
                    hits + PodcastSearchResult(item, numHits)
                } else {
                    hits
                }

            }
            // Hits from all podcasts are joined into one list, so the sort ranks episodes across
            // podcasts and not within each one.
            resultList + hits
        }
        .sortedWith(ItemOrderComparator<Any>())
        .map { searchResult -> searchResult.teaser }
        .map { podcastItem ->
            val podcastImage = podcastItem.teaserImage?.let { podcastImage ->
                ImageContentProvider.imageUri(
                    service,
                    podcastImage
                )
            }
            // The minutes are the video duration divided by 60 and rounded, so 150 gives 2.5 and
            // then 3; with no video the subtitle shows 0. Flag 2 is FLAG_PLAYABLE.
            MediaBrowserCompat.MediaItem(
                MediaDescriptionCompat.Builder()
                    .setMediaId(podcastItem.teaserId)
                    .setTitle(podcastItem.title)
                    .setSubtitle(service.getString(
                        R.string.title_duration,
                        ((podcastItem.video?.duration ?: 0) / 60f).roundToInt()
                    ))
                    .setIconUri(podcastImage)
                    .setExtras(Bundle().apply {
                        // Every item reports a completion of 0.0.
                        putDouble(
                            "androidx.media.MediaItem.Extras.COMPLETION_PERCENTAGE",
                            0.0
                        )
                    })
                    .build(),
                2
            )
        }
        .let { ArrayList(it) }
}
