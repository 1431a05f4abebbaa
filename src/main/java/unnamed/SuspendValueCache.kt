package unnamed

import kotlinx.coroutines.CompletableDeferred
import java.util.concurrent.atomic.AtomicReference

internal class SuspendValueCache<T>(
    private val block: suspend () -> T,
) {
    private val inFlightUpdate = AtomicReference<CompletableDeferred<T>?>(null)
    private val cachedValue = AtomicReference<CompletableDeferred<T>?>(null)

    private companion object {
        fun <T> getOrCreate(
            atomic: AtomicReference<CompletableDeferred<T>?>,
        ): Pair<CompletableDeferred<T>?, CompletableDeferred<T>> {
            // Retries until the CAS succeeds. Only the caller that installs a new deferred sees
            // current == null and runs the block.
            while (true) {
                val current = atomic.get()
                val new = current ?: CompletableDeferred<T>()
                if (atomic.compareAndSet(current, new)) {
                    return current to new
                }
            }
        }
    }

    /**
     * Returns the cached value, computing it with [block] on first use.
     */
    suspend fun getValue(): T {
        val (current, new) = getOrCreate(cachedValue)
        // Concurrent and later callers share one deferred, so they also receive a failure from the
        // running block.
        if (current != null) return current.await()
        try {
            val value = block()
            new.complete(value)
            return value
        } catch (exc: Throwable) {
            new.completeExceptionally(exc)
            // Reset because we don't have a new value
            cachedValue.compareAndSet(new, null)
            throw exc
        }
    }

    /**
     * Computes a new value, or joins an update already in flight, and caches the result.
     */
    suspend fun computeValue(
        block: suspend () -> T,
    ): T {
        val (current, new) = getOrCreate(inFlightUpdate)
        try {
            // A caller that joins receives the in-flight result and does not run its own block.
            val value = if (current != null) {
                current.await()
            } else {
                block().also {
                    // Complete the deferred before resetting the in-flight state,
                    // so that waiting callers receive the value
                    new.complete(it)
                    inFlightUpdate.set(null)
                }
            }
            // Later getValue calls return this value without running the constructor block.
            cachedValue.set(CompletableDeferred<T>().apply { complete(value) })
            return value
        } catch (exc: Throwable) {
            if (current == null) {
                new.completeExceptionally(exc)
                // Clears only its own failed update, so the next call starts afresh.
                inFlightUpdate.compareAndSet(new, null)
            }
            throw exc
        }
    }
}
