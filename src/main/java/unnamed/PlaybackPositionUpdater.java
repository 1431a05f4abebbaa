/*
 * Drag callback that keeps a node's remembered position in step with the node moving on screen,
 * then forwards the drag and emits a delta event.
 */
package unnamed;

public final class PlaybackPositionUpdater implements Function2 {
    public final PositionUpdaterBase playbackState;
    public final LongRef positionHolder;
    public final DragState eventSink;

    public PlaybackPositionUpdater(PositionUpdaterBase positionUpdaterBase, LongRef longRef, DragState dragState) {
        this.playbackState = positionUpdaterBase;
        this.positionHolder = longRef;
        this.eventSink = dragState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        PointerScope p0 = (PointerScope) obj;
        Offset p1 = (Offset) obj2;
        PositionUpdaterBase positionUpdaterBase = this.playbackState;
        // Root coordinates of the node's origin; comparing them with the stored value reveals
        // whether the node moved since the last event.
        long q = NodeCoordinates.of(positionUpdaterBase).toRoot(0L);
        LongRef longRef = this.positionHolder;
        if (!Offset.equalsPacked(q, longRef.value)) {
            // Shifts lastPosition by the node's movement: from root (100, 50) to (110, 50) adds
            // (10, 0).
            positionUpdaterBase.lastPosition = Offset.plus(positionUpdaterBase.lastPosition, Offset.minus(q, longRef.value));
        }
        longRef.value = q;
        DragHandling.onDrag(this.eventSink, p0, positionUpdaterBase.lastPosition);
        EventChannel scope = positionUpdaterBase.scope;
        if (scope != null) {
            // The pointer offset is sent only when a channel is attached.
            scope.trySend(new DragEvent.Delta(p1.packedValue));
        }
        return Unit.INSTANCE;
    }
}
