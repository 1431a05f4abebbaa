/*
 * A drag callback that turns accepted drag events into positions sent on the updater's channel.
 * State is shared through the updater: lastPosition, the active flag and the scope channel. The
 * first accepted event creates the channel if needed and launches a DragEventListenerCoroutine
 * once. Each accepted event is then recorded in the tracking window and sent as DragEvent.Moved.
 */
package unnamed;

public final class SampledFlowCollector implements TriCallback {
    public final PositionUpdaterBase updater;
    public final TrackingWindow $window;

    public SampledFlowCollector(PositionUpdaterBase positionUpdaterBase, TrackingWindow trackingWindow) {
        this.updater = positionUpdaterBase;
        this.$window = trackingWindow;
    }

    @Override
    public final Object call(Object obj, Object obj2, Object obj3) {
        PointerChange dragEvent = (PointerChange) obj;
        PointerChange downEvent = (PointerChange) obj2;
        Offset totalDragOffset = (Offset) obj3;
        PositionUpdaterBase positionUpdaterBase = this.updater;
        // lastPosition is reset to 0 on every call, including calls for events the predicate
        // rejects.
        positionUpdaterBase.lastPosition = 0L;
        if (positionUpdaterBase.predicate.invoke(dragEvent).booleanValue()) {
            // active is set here and not cleared in this method, so later events reuse the
            // coroutine that is already running.
            if (!positionUpdaterBase.active) {
                // Created lazily on the first accepted drag event.
                if (positionUpdaterBase.scope == null) {
                    positionUpdaterBase.scope = ChannelFactory.create(Integer.MAX_VALUE, 6, null);
                }
                positionUpdaterBase.active = true;
                CoroutineLauncher.launch(positionUpdaterBase.coroutineScope(), null, null, new DragEventListenerCoroutine(positionUpdaterBase, null), 3);
            }
            WindowTracking.track(this.$window, dragEvent, 0L);
            // The position is the down event's position plus the total drag offset, both as packed
            // values, not the current event's own position.
            long position = Offset.plus(downEvent.position, totalDragOffset.packedValue);
            EventChannel eventChannel = positionUpdaterBase.scope;
            if (eventChannel != null) {
                eventChannel.send(new DragEvent.Moved(position));
            }
        }
        return Unit.INSTANCE;
    }
}
