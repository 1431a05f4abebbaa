/*
 * Sets a flag on the tooltip state, stores the continuation there and suspends until it is resumed
 * or cancelled.
 */
package unnamed

import kotlinx.coroutines.suspendCancellableCoroutine

class TooltipShowCoroutine(
    private val tooltipState: TooltipStateImpl,
) {
    suspend fun show(): Unit = suspendCancellableCoroutine<Unit> { continuation ->
        val currentState = tooltipState.b
        currentState.d.value = true
        tooltipState.c = continuation
    }
}
