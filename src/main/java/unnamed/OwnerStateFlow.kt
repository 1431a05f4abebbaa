/*
 * A cold flow that maps upstream Booleans to OwnerState.Owner values; each collect starts a fresh
 * upstream collection through a new OwnerStateCollector.
 */
package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class OwnerStateFlow(
    private val upstream: Flow<Boolean>
) : Flow<OwnerState.Owner> {

    suspend override fun collect(collector: FlowCollector<OwnerState.Owner>) {
        upstream.collect(OwnerStateCollector(collector))
    }
}
