package unnamed

import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.isActive

/**
 * Coroutine that listens for events from [DragGestureNode.channel]: a start event begins a drag,
 * which ends with a stop or cancel event, or is cancelled when the coroutine is cancelled.
 */
internal suspend fun DragEventListenerCoroutine(node: DragGestureNode) {
    coroutineScope {
        while (isActive) {
            // The holder is shared with DragEventCollector, which leaves the event that ended the
            // drag in it for the checks below.
            val holder = Ref.ObjectRef<DragEvent?>()
            // A null channel gives null, which the cast below skips; any event other than a start
            // is dropped while no drag runs.
            holder.element = node.channel?.receive()
            val started = holder.element as? DragEvent.DragStarted ?: continue
            node.processDragStart(started)
            try {
                node.drag { processDelta ->
                    DragEventCollector(holder, node, processDelta)
                }
                val last = holder.element
                if (last is DragEvent.DragStopped) {
                    node.processDragStop(last)
                } else if (last is DragEvent.DragCancelled) {
                    node.processDragCancel()
                }
            } catch (c: CancellationException) {
                node.processDragCancel()
            }
        }
    }
}
