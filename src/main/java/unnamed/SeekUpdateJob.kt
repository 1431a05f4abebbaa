/*
 * Seeks a transition toward finalState at the given fraction. When initialState and finalState
 * differ, the current state is retargeted first. It launches SeekStateJob when n.e() holds.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

suspend fun CoroutineScope.seekUpdate(
    state: SeekableTransitionState<Any>,
    initialState: Any,
    finalState: Any,
    currentState: jia<Any>,
    fraction: Float,
) {
    // If the states are equal and d already holds finalState, nothing is left to do.
    if (initialState == finalState) {
        state.o = null
        if (state.d.value == finalState) {
            return
        }
    } else {
        SeekableTransitionState.G(state)
    }
    if (initialState != finalState) {
        currentState.p(finalState)
        currentState.n(0L)
        state.c.value = finalState
        currentState.j(fraction)
    }
    state.P(fraction)
    // If n.e() is false, m is set to Long.MIN_VALUE instead of launching.
    if (state.n.e()) {
        launch { state.SeekStateJob() }
    } else {
        state.m = Long.MIN_VALUE
    }
    SeekableTransitionState.J(state)
    state.O()
}
