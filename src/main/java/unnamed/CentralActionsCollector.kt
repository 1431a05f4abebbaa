/*
 * Collects the interaction stream until cancelled, notifying the actions state once per action
 * interaction and ignoring every other kind.
 */
package unnamed

import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.onEach

class CentralActionsCollector(private val interactionSource: InteractionBus, private val actionsState: ActionsState) {

    suspend operator fun invoke() {
        interactionSource.interactions().filterIsInstance<ActionInteraction>().onEach { actionsState.onInteraction() }.collect()
    }
}
