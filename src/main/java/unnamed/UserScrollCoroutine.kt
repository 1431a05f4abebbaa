/*
 * Builds a coroutine body handing block to logic.f with aa6.UserInput.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

fun userScrollCoroutine(logic: lq8, block: suspend qj6.() -> Unit): suspend CoroutineScope.() -> Unit = {
    logic.f(aa6.UserInput, block)
}
