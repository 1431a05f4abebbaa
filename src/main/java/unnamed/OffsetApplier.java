/*
 * Wraps another NodeApplier and shifts child indexes by a fixed offset, but only at the wrapped
 * root level. down raises depth and up lowers it, while insert, move and remove add the offset
 * only when depth is 0. Other calls pass straight through, except that clear reports an error
 * through DebugLog instead of forwarding and onEndChanges does nothing.
 */
package unnamed;

public final class OffsetApplier implements NodeApplier {
    public final int offset;
    /**
     * Count of down calls not yet matched by up; the two-argument constructor leaves it at 0.
     */
    public int depth;
    public final Object applier;

    public OffsetApplier(int i, int i2, ValueProducer producer) {
        this.offset = i;
        this.depth = i2;
        this.applier = producer;
    }

    @Override // unnamed.NodeApplier
    public final Object getCurrent() {
        return ((NodeApplier) this.applier).getCurrent();
    }

    @Override // unnamed.NodeApplier
    public final void setCurrent(ApplyBlock block, Object obj) {
        ((NodeApplier) this.applier).setCurrent(block, obj);
    }

    @Override // unnamed.NodeApplier
    public final void insertBottomUp(int i, Object obj) {
        int i2 = 0;
        // Example: with offset 3 at depth 0, insertBottomUp(2, node) reaches the wrapped applier
        // as index 5; after one down, the same call passes index 2.
        if (this.depth == 0) {
            i2 = this.offset;
        }
        ((NodeApplier) this.applier).insertBottomUp(i + i2, obj);
    }

    @Override // unnamed.NodeApplier
    public final void clear() {
        DebugLog.error("Clear is not valid on OffsetApplier");
    }

    @Override // unnamed.NodeApplier
    public final void down(Object obj) {
        this.depth++;
        ((NodeApplier) this.applier).down(obj);
    }

    @Override // unnamed.NodeApplier
    public final void end() {
        ((NodeApplier) this.applier).end();
    }

    @Override // unnamed.NodeApplier
    public final void insertTopDown(int i, Object obj) {
        ((NodeApplier) this.applier).insertTopDown(i + (this.depth == 0 ? this.offset : 0), obj);
    }

    @Override // unnamed.NodeApplier
    public final void move(int i, int i2, int i3) {
        // Both the from and to indexes are shifted by the same amount; the count is passed on
        // unchanged.
        int i4 = 0;
        if (this.depth == 0) {
            i4 = this.offset;
        }
        ((NodeApplier) this.applier).move(i + i4, i2 + i4, i3);
    }

    @Override // unnamed.NodeApplier
    public final void onEndChanges() {
    }

    @Override // unnamed.NodeApplier
    public final void remove(int i, int i2) {
        ((NodeApplier) this.applier).remove(i + (this.depth == 0 ? this.offset : 0), i2);
    }

    @Override // unnamed.NodeApplier
    public final void up() {
        // Each up should follow a matching down; an unmatched up is reported, yet depth is still
        // decremented and the call still forwarded.
        if (this.depth <= 0) {
            DebugLog.error("OffsetApplier up called with no corresponding down");
        }
        this.depth--;
        ((NodeApplier) this.applier).up();
    }

    /**
     * Leaves depth at 0, so the offset applies from the first call.
     */
    public OffsetApplier(NodeApplier current, int i) {
        this.applier = current;
        this.offset = i;
    }
}
