/*
 * Runs seekUpdate in a child scope, returning only after its launched jobs finish.
 */
package unnamed

import kotlinx.coroutines.coroutineScope

internal suspend fun SeekableTransitionState<Any>.seekTo(
    finalState: Any,
    fraction: Float,
    initialState: Any,
    currentState: jia<Any>,
) = coroutineScope {
    seekUpdate(this@seekTo, initialState, finalState, currentState, fraction)
}
