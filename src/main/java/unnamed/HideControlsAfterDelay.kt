/*
 * Waits five seconds and then hides the controls, but only when they are shown and a touch wait is
 * flagged.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlin.time.Duration.Companion.seconds

class HideControlsAfterDelay(
    private val isTouchWaiting: Boolean,
    private val showController: LazyState<Boolean>,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // Both values are read once at the start, and the hide happens after the delay even if the
        // state changed meanwhile.
        if (showController.value && isTouchWaiting) {
            delay(5.seconds)
            showController.value = false
        }
    }
}
