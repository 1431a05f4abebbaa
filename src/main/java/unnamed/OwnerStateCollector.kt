/*
 * Wraps each Boolean in OwnerState.Owner and forwards it to the downstream collector, acting as
 * the mapping step of OwnerStateFlow.
 */
package unnamed

import kotlinx.coroutines.flow.FlowCollector

class OwnerStateCollector(private val collector: FlowCollector<OwnerState.Owner>) : FlowCollector<Boolean> {
    suspend override fun emit(value: Boolean) = collector.emit(OwnerState.Owner(value))
}
