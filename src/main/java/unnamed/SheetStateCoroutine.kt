/*
 * Builds a coroutine body that only calls b on state.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

fun sheetStateCoroutine(state: p79): suspend CoroutineScope.() -> Unit = {
    state.b()
}
