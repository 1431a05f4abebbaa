/*
 * Runs one input of a multi-flow combine, tagging each value with its index before sending it to
 * the shared channel.
 */
package unnamed

import java.util.concurrent.atomic.AtomicInteger
import kotlinx.coroutines.flow.FlowCollector

suspend fun combineInternalCoroutine(
    flows: Array<Flow2<Any?>>,
    index: Int,
    remaining: AtomicInteger,
    channel: EventChannel<Any?>
) {
    try {
        flows[index].a(CombineCollector(channel, index))
    } finally {
        // Runs in finally, so a failed input still counts down; only the last input to finish
        // calls channel.f(null).
        if (remaining.decrementAndGet() == 0) {
            channel.f(null)
        }
    }
}

class CombineCollector<T>(
    private val channel: EventChannel<Any?>,
    private val index: Int
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        channel.h(yh4(index, value))
        wwa.b()
    }
}
