package unnamed

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.ProduceStateScope
import kotlinx.coroutines.CoroutineScope

/**
 * Runs [producer] in a produce-state scope that writes to [initialState]
 * and uses the coroutine context of [scope].
 */
suspend fun produceStateSuspend(
    scope: CoroutineScope,
    initialState: MutableState<Any?>,
    producer: suspend ProduceStateScope<Any?>.() -> Unit,
) {
    // Values the producer sets land in initialState; the scope carries scope's context.
    val producerScope = ProduceStateScopeImpl(initialState, scope.coroutineContext)
    // Runs in the caller's coroutine and returns when producer returns.
    producerScope.producer()
}
