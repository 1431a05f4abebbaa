/*
 * Starts two coroutines on the receiver scope, and each passes state to ql3.b together with
 * handlers built from observer. Only the second job is returned, so cancelling it leaves the first
 * coroutine running; cancelling the scope stops both.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

// Запускает два обработчика жестов для [state] без диспетчеризации; возвращает задачу второго.
class LongPressDragGesture(
    val state: rr7,
    val observer: vy9
) {
    fun CoroutineScope.detectDownAndDragGestures(): Job {
        // UNDISPATCHED makes each body start on the calling thread before launch returns, instead
        // of waiting for the dispatcher.
        launch(start = CoroutineStart.UNDISPATCHED) {
            ql3.b(state, zg5(observer, null))
        }
        return launch(start = CoroutineStart.UNDISPATCHED) {
            val pointerObserver = oj3(1, observer)
            val dragObserver = pc(2, observer)
            val dragStartObserver = qc(1, observer)
            val preDragObserver = xg5(observer)
            val timeoutHandler = wn2(pointerObserver)
            val dragEndHandler = p90(1, dragObserver)
            val slopCheck = xn2(0)
            val preDragState = do2.a
            val valueHolder = o78()
            // The handlers built above are used only as arguments to this constructor, together
            // with the two null slots.
            val gestureCollector = bo2(slopCheck, valueHolder, null,
                timeoutHandler, preDragObserver, dragStartObserver, dragEndHandler, null)
            ql3.b(state, gestureCollector)
        }
    }
}
