package unnamed

import timber.log.Timber

/**
 * The app's log, written through Timber.
 */
object Logger {
  fun debug(message: String) = Timber.d(message)

  fun error(message: String) = Timber.e(message)

  fun exception(error: Throwable, message: String) = Timber.e(error, message)
}
