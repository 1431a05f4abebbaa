/*
 * Delegates frame requests to another clock. While the wait-list mutex is not open, it first
 * suspends each caller in that mutex's awaiter list until the caller is resumed.
 */
package unnamed

import androidx.compose.runtime.MonotonicFrameClock
import kotlinx.coroutines.suspendCancellableCoroutine

class PausableMonotonicFrameClock(
    private val clock: MonotonicFrameClock,
) : MonotonicFrameClock {

    private val stateMutex = WaitListMutex()

    override suspend fun <R> withFrameNanos(onFrame: (frameTimeNanos: Long) -> R): R {
        if (!stateMutex.isOpen) {
            // The awaiter is added while holding the mutex's lock object, and a cancelled caller
            // is taken back out through removeAwaiter.
            suspendCancellableCoroutine<Unit> { continuation ->
                synchronized(stateMutex.lock) {
                    stateMutex.awaiters.add(continuation)
                }
                continuation.invokeOnCancellation { stateMutex.removeAwaiter(continuation) }
            }
        }

        return clock.withFrameNanos(onFrame)
    }
}
