/*
 * A SharingStarted policy that sends START when the first subscriber appears and never sends STOP,
 * so sharing keeps running after every subscriber leaves.
 */
package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.SharingCommand
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.flow

class LazilySharingStarted : SharingStarted {
    /**
     * A new StartOnceCollector per command collection keeps the started flag separate for each
     * shared flow.
     */
    override fun command(subscriptionCount: StateFlow<Int>): Flow<SharingCommand> = flow {
        subscriptionCount.collect(StartOnceCollector(this))
    }

    override fun toString(): String = "SharingStarted.Lazily"
}
