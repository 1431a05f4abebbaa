/*
 * Runs a produceState-style block in the current coroutine, with a scope built from the given
 * state and this coroutine's context.
 */
package unnamed

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.ProduceStateScope
import kotlinx.coroutines.CoroutineScope

suspend fun <T> CoroutineScope.produceStateBlock(
    block: suspend ProduceStateScope<T>.() -> Unit,
    state: MutableState<T>
): Unit = ProduceStateScopeImpl(state, coroutineContext).block()
