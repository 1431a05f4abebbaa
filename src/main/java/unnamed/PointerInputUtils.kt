package unnamed

import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.PointerEvent
import androidx.compose.ui.input.pointer.PointerEventPass
import androidx.compose.ui.input.pointer.PointerType
import kotlinx.coroutines.CancellationException

/**
 * This suspending function waits for all pointers to be in the 'Up' state.
 *
 * @param scope The [AwaitPointerEventScope] to await pointer events.
 * @return The [PointerEvent] that indicates all pointers are up.
 */
suspend fun awaitAllPointersUp(scope: AwaitPointerEventScope): PointerEvent {
    while (true) {
        val event = scope.awaitPointerEvent(PointerEventPass.Main)
        // An event with no changes counts as all up and is returned at once.
        if (event.changes.all { it.isUp() }) {
            return event
        }
    }
}


/**
 * Handles tap events.
 * Determines if an event is a single tap, double tap, or more, and updates the state accordingly.
 *
 * @param scope The [AwaitPointerEventScope] used to track pointer events.
 * @param listener The [TapListener] to notify about tap events.
 * @param stateHolder The [PointerInputStateHolder] that holds the current tap state.
 * @param event The [PointerEvent] representing the current pointer event.
 */
suspend fun handlePointerTap(
    scope: AwaitPointerEventScope,
    listener: TapListener,
    stateHolder: PointerInputStateHolder,
    event: PointerEvent
) {
    val viewConfig = stateHolder.owner
    val previousEventChange = stateHolder.callback
    // Only the first change decides timing, position and tap count. An event with no changes
    // throws here.
    val currentEventChange = event.changes[0]

    // Check if this tap is part of a multi-tap sequence
    if (previousEventChange != null &&
        (currentEventChange.uptimeMillis - previousEventChange.uptimeMillis) < viewConfig.doubleTapTimeoutMillis
    ) {
        val slop = if (previousEventChange.type == PointerType.Mouse) {
            viewConfig.touchSlop * doubleTapSlopFactor  // Scaled slop tolerance for mouse pointers
        } else {
            viewConfig.touchSlop
        }

        // Both the timeout and the slop checks are strict, so a tap exactly at either limit starts
        // a new sequence.
        stateHolder.retryCount = if (
            (previousEventChange.position - currentEventChange.position).getDistance() < slop
        ) {
            // Increment retry count for consecutive taps within slop
            stateHolder.retryCount + 1
        } else {
            1  // Reset retry count if slop exceeded
        }
    } else {
        stateHolder.retryCount = 1  // Reset retry count for a new tap sequence
    }

    // Remember the current change for the next tap
    stateHolder.callback = currentEventChange

    // Determine tap type based on retry count
    val tapType = when (stateHolder.retryCount) {
        1 -> TapType.Single  // Single tap
        2 -> TapType.Double  // Double tap
        else -> TapType.Multiple  // More than double tap
    }

    // If the listener does not handle the tap, return early
    if (!listener.onTapStart(currentEventChange.position, tapType, stateHolder.retryCount)) {
        // The stored change and count are already updated, so a declined tap still counts toward
        // the next one. onTapEnd is not called.
        return
    }

    // Anything but a single tap consumes the pressed pointers once the drag completes
    val isMatchingTapType = tapType != TapType.Single

    // Track the drag of the current pointer
    val isConsumed = drag(
        scope,
        currentEventChange.id,
        TapTracker(listener, tapType, isMatchingTapType)
    )

    // If the drag completed and the tap is not a single tap, consume the pressed pointers
    if (isConsumed && isMatchingTapType) {
        // Only pressed changes are consumed, so handlers that check consumption skip the rest of
        // this gesture.
        scope.currentEvent.changes.forEach {
            if (it.isPressed) {
                it.consume()
            }
        }
    }

    // Notify the listener that the tap sequence has ended
    listener.onTapEnd()
}

/**
 * Waits for a long press or drag event.
 * Determines whether the event is a long press or drag based on the pointer movement and timing.
 *
 * @param scope The [AwaitPointerEventScope] used to track pointer events.
 * @param pointerState The [LongPressDragListener] to notify about the long press and drag.
 * @param event The [PointerEvent] representing the current pointer event.
 */
suspend fun awaitLongPressOrDrag(
    scope: AwaitPointerEventScope,
    pointerState: LongPressDragListener,
    event: PointerEvent
) {
    try {
        // Throws if the event has no changes.
        val initialChange = event.changes.first()

        // Wait for a long press of the first pointer
        val longPressEvent = awaitLongPress(scope, initialChange.id) ?: return
        val currentPosition = longPressEvent.position

        // Determine the allowed slop for long press
        val postLongPressSlop = if (initialChange.type == PointerType.Mouse) {
            scope.viewConfiguration.touchSlop * doubleTapSlopFactor  // Scaled slop for mouse pointers
        } else {
            scope.viewConfiguration.touchSlop
        }

        // Check if the movement is within the allowed slop. If so, notify the listener of the long press
        if ((initialChange.position - currentPosition).getDistance() < postLongPressSlop) {
            pointerState.onLongPress(currentPosition)

            // Track the drag event after a long press
            val isDragged = drag(
                scope,
                longPressEvent.id,
                DragTracker(2, pointerState)
            )

            if (isDragged) {
                // If drag is successful, consume all pressed events
                scope.currentEvent.changes.forEach {
                    if (it.isPressed) {
                        it.consume()
                    }
                }
                pointerState.onDragEnd()  // Notify the listener of the drag finish
            } else {
                pointerState.onCancel()  // Notify the listener if the drag is cancelled
            }
        }
    } catch (e: CancellationException) {
        pointerState.onCancel()  // Handle cancellation
        throw e  // Rethrow the cancellation exception
    }
}

/**
 * Checks whether all pointers in the event are of type Mouse.
 *
 * @param event The [PointerEvent] to check.
 * @return `true` if all pointers are of type Mouse, `false` otherwise.
 */
internal fun arePointersAllMouse(event: PointerEvent): Boolean {
    // Returns true for an event with no changes.
    return event.changes.all { pointer -> pointer.type == PointerType.Mouse }
}
