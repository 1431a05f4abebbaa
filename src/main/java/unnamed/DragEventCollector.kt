/*
 * Passes drag deltas to processDelta until a stop or cancel event lands in the shared holder,
 * which the caller can still read afterwards.
 */
package unnamed

import kotlin.jvm.internal.Ref

/**
 * Hands delta events from [DragGestureNode.channel] to [processDelta] until a stop or cancel event arrives.
 */
internal suspend fun DragEventCollector(
    holder: Ref.ObjectRef<DragEvent?>,
    node: DragGestureNode,
    processDelta: (DragEvent.DragDelta) -> Unit,
) {
    did@ while (true) {
        // The holder is checked before each receive, so an event already stored there is handled
        // first.
        when (holder.element) {
            is DragEvent.DragStopped, is DragEvent.DragCancelled -> break@did
            is DragEvent.DragDelta -> (holder.element as? DragEvent.DragDelta)
                ?.let(processDelta)
            else -> {}
        }
        val event = node.channel?.receive()
        if (event != null) {
            holder.element = event
        } else {
            holder.element = null
        }
    }
}
