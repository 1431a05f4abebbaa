/*
 * Loads highlight data for one id on the controller's dispatcher and publishes each successful
 * load as a success state, repeating while the calling coroutine is active and a shared retry flag
 * stays set. The outer loop and every attempt share that flag: it starts true only when a delay
 * duration is given, and an attempt clears it once the loaded selection state is finished. Without
 * a duration, one attempt runs and any failure is rethrown to the caller.
 */
package unnamed

import kotlin.time.Duration
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.withContext
import kotlin.jvm.internal.Ref

internal open class HighlightDataLoader(private val duration: Duration?, private val controller: HighlightDataController, private val highlightId: String) {

    suspend fun CoroutineScope.loadHighlightData() {
        val retry = Ref.BooleanRef().apply { element = duration != null }
        do {
            withContext(controller.dispatcher) {
                // A new attempt object is made on each pass; only the retry flag carries over
                // between passes.
                FetchHighlightsAttempt(controller, highlightId, retry, duration).run()
            }
        } while (isActive && retry.element)
    }

    private class FetchHighlightsAttempt(
        private val controller: HighlightDataController,
        private val highlightId: String,
        private val retry: Ref.BooleanRef,
        private val duration: Duration?
    ) {
        suspend fun run() {
            try {
                val response: NavigationSource = controller.provider.load(highlightId)
                controller.highlightState.value = PageResult.Success(HighlightDataController.buildHighlights(controller, response))
                // Stops retrying once the selection state is finished. A failed load is logged and
                // retried after the delay; with no retry to follow it goes on to the job's handler.
                if (response.getSelectionState()?.isFinished == true) {
                    retry.element = false
                }
            } catch (cause: Throwable) {
                controller.logger.log(Logger2.Level.ERROR, cause)
                if (!retry.element) throw cause
            }
            if (retry.element) {
                duration?.let { delay(it) }
            }
        }
    }
}
