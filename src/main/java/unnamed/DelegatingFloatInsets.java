/*
 * Offsets backed by an observable state that starts out holding a FixedOffsets built from four
 * zeros. Each getter reads the state's current value and forwards to it, so any value put into
 * lazyInsets later is seen by the next call.
 */
package unnamed;

public final class DelegatingFloatInsets implements ScrollOffsets {

    public final ObservableState lazyInsets = SnapshotStates.stateOf(new FixedOffsets(0.0F, 0.0F, 0.0F, 0.0F));

    @Override
    public final float getStartOffset() {
        return ((ScrollOffsets) this.lazyInsets.getValue()).getStartOffset();
    }

    @Override
    public final float getSizeInDirection(LayoutDirectionType layoutDirection) {
        return ((ScrollOffsets) this.lazyInsets.getValue()).getSizeInDirection(layoutDirection);
    }

    @Override
    public final float getOffsetInDirection (LayoutDirectionType layoutDirection) {
        return ((ScrollOffsets) this.lazyInsets.getValue()).getOffsetInDirection (layoutDirection);
    }

    @Override
    public final float getEndOffset() {
        return ((ScrollOffsets) this.lazyInsets.getValue()).getEndOffset();
    }
}
