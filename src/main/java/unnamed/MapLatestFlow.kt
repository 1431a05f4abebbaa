/*
 * Applies a suspending transform to one value and emits its result.
 */
package unnamed

import kotlinx.coroutines.flow.FlowCollector

private suspend fun <T, R> FlowCollector<R>.emitTransformed(value: T, transform: suspend (T) -> R) =
    emit(transform(value))
