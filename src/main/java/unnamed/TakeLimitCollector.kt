package unnamed

import kotlinx.coroutines.flow.FlowCollector

class TakeLimitCollector<T>(
	private val count: CollectionIndex,
	private val downstream: FlowCollector<T>,
	@JvmField val limitValue: Any,
) : FlowCollector<T> {

	// With a limit of one, the first value is emitted and the flow is aborted
	override suspend fun emit(value: T) {
		// The counter is incremented before the check, so a value of one or more aborts with this
		// value.
		val i = ++count.value
		if (i >= 1) FlowAbort.emitAbort(downstream, value, limitValue)
		else downstream.emit(value)
	}

}
