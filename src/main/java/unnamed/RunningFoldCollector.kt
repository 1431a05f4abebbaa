package unnamed

import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.FlowCollector

// Коллектор runningFold: сворачивает каждое значение в аккумулятор и передаёт новый аккумулятор дальше.
class RunningFoldCollector<T>(
    val upstream: Ref.ObjectRef<Any?>,
    val folder: suspend (Any?, T) -> Any?,
    val downstream: FlowCollector<Any?>
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        // The accumulator is replaced before emitting, so downstream receives the value already
        // including this item.
        upstream.element = folder(upstream.element, value)
        downstream.emit(upstream.element)
    }
}
