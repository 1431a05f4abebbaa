package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

/**
 * Schedules the timeout of [coroutine] and starts [block] in it.
 */
fun <U, T : U> setupTimeout(coroutine: l8a<U, in T>, block: suspend CoroutineScope.() -> T): Any? {
    val handle: ll2 = wb2.d(coroutine.d.context).j(coroutine.e, coroutine, coroutine.c)
    deb.h(coroutine, sl2(handle))
    return j8.b(coroutine, false, coroutine, block)
}

/**
 * Runs [block] with a timeout of [timeMillis]; returns null if it times out or the time is not positive.
 */
suspend fun <T> timeoutOrNull(timeMillis: Long, block: suspend CoroutineScope.() -> T): T? {
    // A non-positive time returns null without running block.
    if (timeMillis <= 0L) return null
    var coroutine: l8a<T?, T?>? = null
    try {
        // Returns the block's result directly when it finishes without suspending.
        return suspendCoroutineUninterceptedOrReturn { uCont ->
            val timeoutCoroutine = l8a(timeMillis, uCont)
            // Kept so the catch below can tell this call's timeout from another one.
            coroutine = timeoutCoroutine
            setupTimeout(timeoutCoroutine, block)
        }
    } catch (e: k8a) {
        // Only the timeout of this call is turned into null.
        if (e.a !== coroutine) throw e
        return null
    }
}
