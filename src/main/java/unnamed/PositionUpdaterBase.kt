/*
 * Base node that turns position start and stop events into update interactions on an optional bus,
 * tracking one pending update at a time. A new start cancels any earlier pending update before
 * emitting its own, a stop finishes it, and a reset cancels it; subclasses react through seekTo
 * and onSeekDone. Pointer events go to a child input node created on demand while enabled and
 * removed when disabled.
 */
package unnamed

abstract class PositionUpdaterBase(
    predicate: (InputChange) -> Boolean,
    var enabled: Boolean,
    var handler: InteractionBus?,
    var key: UpdateKey
) : ParentNode(), PointerHandlerNode {
    var scope: EventChannel? = null
    /**
     * Holds the update most recently emitted and not yet finished or cancelled, so each start is
     * paired with at most one finish or cancel.
     */
    var pendingSnapshot: UpdateStarted? = null
    var lastPosition = 0L
    var predicate: (InputChange) -> Boolean = predicate
    var active: Boolean = false
    abstract fun isReady(): Boolean
    abstract fun onSeekDone(pendingUpdate: Long)
    abstract fun seekTo(pendingUpdate: Long)
    abstract fun applySnapshot(smoothnessState: DragEventListenerCoroutine.DragEventCollector, action: DragEventListenerCoroutine): Any
    final override fun onIdle() {}

    suspend fun resetPendingPosition() {
        pendingSnapshot?.let {
            handler?.emit(UpdateCancelled(it))
        }
        pendingSnapshot = null
        // After cancelling, the subclass is told the seek ended at 0.
        onSeekDone(0L)
    }

    suspend fun applyPendingUpdate(position: PositionEvent.Started) {
        pendingSnapshot?.let { previous ->
            handler?.emit(UpdateCancelled(previous))
        }
        val snapshot = UpdateStarted()
        handler?.emit(snapshot)
        pendingSnapshot = snapshot
        seekTo(position.startPosition)
    }

    suspend fun clearPendingAndSeek(t: PositionEvent.Stopped) {
        pendingSnapshot?.let {
            handler?.emit(UpdateFinished(it))
            pendingSnapshot = null
        }
        onSeekDone(t.endPosition)
    }

    override fun onStop() {
        stopChild()
    }


    final override fun resetState() {
        active = false
        cancelPending()
        lastPosition = 0L
    }

    final override val isCancelable: Boolean
        get() = false
    final override val updateInterval: Long get() = IntervalDefaults.DEFAULT
    final override fun onPause() {
        stopChild()
    }

    final override fun stopChild() {
        delegate?.stopChild()
    }

    /**
     * Uses tryEmit because this is not suspending and runs from non-suspending paths such as
     * resetState and updateConfig.
     */
    fun cancelPending() {
        pendingSnapshot?.let {
            handler?.tryEmit(UpdateCancelled(it))
            pendingSnapshot = null
        }
    }
    var delegate: SuspendingHandlerNode? = null
    override fun onPointerEvent(pass: PointerEventData, bounds: EventPass, timestamp: Long) {
        // The child input node is created lazily on the first event while enabled
        if (enabled && delegate == null) {
            delegate = SuspendingHandlerNodeImpl(null, null, NodeInputHandler(this@PositionUpdaterBase)).also { addChild(it) }
        }
        delegate?.onPointerEvent(pass, bounds, timestamp)
    }

    fun updateConfig(
        predicateValue: ((InputChange) -> kotlin.Boolean),
        enabledValue: kotlin.Boolean,
        handlerValue: InteractionBus?,
        keyValue: UpdateKey,
        predicateValueArg: Boolean,
    ) {
        predicate = predicateValue
        // Any change to enabled, or a key that differs by identity, forces the child handler to
        // reset even when the caller's flag is false.
        var shouldUpdate = predicateValueArg
        if (enabled != enabledValue) {
            enabled = enabledValue
            if (!enabledValue) {
                cancelPending()
                delegate?.also { removeChild(it) }
                delegate = null
            }
            shouldUpdate = true
        }
        if (handler != handlerValue) {
            // Cancels on the old bus before switching, so the pending update is closed where it
            // was started.
            cancelPending()
            handler = handlerValue
        }
        if (key !== keyValue) {
            key = keyValue
            shouldUpdate = true
        }
        if (shouldUpdate) delegate?.resetHandler()
    }
}
