/*
 * Skips values while the predicate holds, then forwards every value from the first non-matching
 * one onward, recording the switch in the shared SkipState.
 */
package unnamed

import kotlinx.coroutines.flow.FlowCollector

class DropWhileCollector<T>(
    private val skipState: SkipState,
    private val downstream: FlowCollector<T>,
    private val predicate: suspend (T) -> Boolean,
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        // Once done is set, the predicate is never called again, even for values that would match.
        if (!skipState.done) {
            if (predicate(value)) return
            skipState.done = true
        }
        downstream.emit(value)
    }
}
