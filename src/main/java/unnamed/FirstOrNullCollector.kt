package unnamed

import kotlinx.coroutines.flow.FlowCollector

/**
 * A [FlowCollector] that stops collecting once a value matches the [predicate].
 */
class FirstOrNullCollector<T>(
    val predicate: suspend (T) -> Boolean,
    val holder: Holder<T>
) : FlowCollector<T> {

    override suspend fun emit(value: T) {
        if (predicate(value)) {
            holder.value = value
            // Stores the match before throwing, since the throw ends collection of the upstream
            // flow.
            throw FlowEarlyExit(this)
        }
    }
}
