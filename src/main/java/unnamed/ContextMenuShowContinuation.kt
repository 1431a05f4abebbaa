/*
 * Runs as a suspending block that calls the owner's optional pre-show action and then asks the
 * gesture handler to show the given menu session.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

class ContextMenuShowContinuation(
    private val owner: TextContextMenuGestureNode,
    private val gestureHandler: ContextMenuGestureHandler,
    private val menuSession: ContextMenuSession
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        owner.preShowAction?.invoke()
        gestureHandler.showMenu(menuSession)
    }
}
