/*
 * Holds either a MutableStateFlow of per-key counters or a WeakReference, depending on the
 * constructor used. incrementCounts bumps selected counters by publishing a fresh array, and
 * awaitChange collects that flow forever. Both cast state to the flow, so they work only on
 * instances built with the size constructor.
 */
package unnamed

import java.lang.ref.WeakReference
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableStateFlow

internal class ObservableCounter private constructor(val state: Any) {

    constructor(size: Int) : this(
        state = MutableStateFlow(IntArray(size = size))
    )

    constructor(target: ReferenceTarget) : this(
        state = WeakReference(target)
    )

    suspend fun awaitChange(
        nextHandler: FlowCollector<IntArray>
    ): Nothing {
        val counts = state as MutableStateFlow<IntArray>

        counts.collect(nextHandler)
    }

    fun incrementCounts(
        keysToInvalidate: Set<Int>
    ) {
        if (keysToInvalidate.isEmpty()) {
            return
        }
        
        // sets new reference as a copy with incrementing the array
        val counts = state as MutableStateFlow<IntArray>
        var value: IntArray
        var newCounts: IntArray
        // This is a compare-and-set retry loop that builds a new array so the flow sees a new
        // reference. For example, [0, 2, 5] with keys {1} becomes [0, 3, 5], and keys outside the
        // array are ignored.
        do {
            value = counts.value
            val size = value.size
            newCounts = IntArray(size = size)
            
            repeat(times = size) {
                val newCount = if (it in keysToInvalidate) value[it] + 1
                else value[it]
                newCounts[it] = newCount
            }
        } while (!counts.compareAndSet(
                expect = value,
                update = newCounts
            )
        )
        
    }
}
