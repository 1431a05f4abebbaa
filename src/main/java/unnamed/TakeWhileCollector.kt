/*
 * Forwards values downstream while the predicate holds and stops the collection at the first value
 * that fails it.
 */
package unnamed

import kotlinx.coroutines.flow.FlowCollector

class TakeWhileCollector<T>(private val predicate: suspend (T) -> Boolean, private val downstream: FlowCollector<T>) : FlowCollector<T> {
    suspend override fun emit(value: T) {
        val predicateValue = predicate.invoke(value)
        // The failing value is not forwarded; the exception carries this collector and ends
        // collection from inside emit.
        if (!predicateValue) throw AbortFlowException(this)
        downstream.emit(value)
    }
}
