package unnamed

import android.support.v4.media.MediaBrowserCompat
import kotlinx.coroutines.CoroutineExceptionHandler

/**
 * Logs a failed podcast search and hands its callback a null result.
 */
class SearchErrorHandler(val onResult: (MutableList<MediaBrowserCompat.MediaItem>?) -> Unit) : CoroutineExceptionHandler by CoroutineExceptionHandler({ _, error ->
  Logger.exception(error, "Podcast search failed")
  onResult(null)
})
