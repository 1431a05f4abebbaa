package de.syvorix.podcastservice

import androidx.media.MediaBrowserServiceCompat
import kotlinx.coroutines.CoroutineExceptionHandler
import unnamed.Logger

/**
 * Logs errors while loading children and sends a null result.
 */
class ChildrenErrorHandler<Root>(val result: MediaBrowserServiceCompat.Result<Root>) : CoroutineExceptionHandler by CoroutineExceptionHandler({ _, error ->
  Logger.exception(error, "No AudioRoot")
  /**
   * A null result tells the client that loading failed and answers the detached result.
   */
  result.sendResult(null)
})
