package de.syvorix.podcastservice

import kotlinx.coroutines.CoroutineExceptionHandler
import unnamed.Logger

/**
 * Logs errors while restoring the last playback.
 */
class PlaybackErrorHandler : CoroutineExceptionHandler by CoroutineExceptionHandler({ _, error ->
  Logger.exception(error, "No AudioRoot")
})
