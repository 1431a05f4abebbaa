package unnamed

import kotlinx.coroutines.flow.FlowCollector

/** Passes on only the values that are qq1 instances. */
class FilteringCollector<T>(
    val delegate: FlowCollector<Any?>,
) : FlowCollector<Any?> {

    override suspend fun emit(value: Any?) {
        // Other values are dropped without error and collection continues.
        if (value is qq1) {
            delegate.emit(value)
        }
    }
}
