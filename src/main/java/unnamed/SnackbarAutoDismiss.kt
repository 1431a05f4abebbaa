/*
 * Waits out the snackbar's display time and then dismisses it; null data returns at once.
 */
package unnamed

import kotlinx.coroutines.delay

suspend fun snackbarAutoDismiss(snackbarData: SnackbarData?, durationProvider: TimeOffsetProvider?) {
    if (snackbarData == null) return
    val snackbarDuration = snackbarData.duration
    val hasAction = snackbarData.action != null
    val baseDuration = when (snackbarDuration) {
        SnackbarDuration.Short -> 4000L
        SnackbarDuration.Long -> 10000L
        // Indefinite delays for Long.MAX_VALUE ms.
        SnackbarDuration.Indefinite -> Long.MAX_VALUE
    }
    // Without a provider the base time is used as is, e.g. Short waits 4000 ms.
    val duration = durationProvider?.offsetDuration(baseDuration, hasAction) ?: baseDuration
    delay(duration)
    snackbarData.dismiss()
}
