/*
 * Turns a stream of subscriber counts into a single START command for LazilySharingStarted.
 */
package unnamed

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.SharingCommand

class StartOnceCollector(private val collector: FlowCollector<SharingCommand>) : FlowCollector<Int> {
    private var started = false

    suspend fun startOnce(value: Int) {
        // Counts of zero or below never start sharing. After the first positive count, later
        // values emit nothing, even after a drop to zero.
        if (value <= 0) return
        if (started) return
        started = true
        collector.emit(SharingCommand.START)
    }
    suspend override fun emit(value: Int) {
        startOnce(value)
    }
}
