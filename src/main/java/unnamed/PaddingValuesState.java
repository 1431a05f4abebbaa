/*
 * Exposes ScrollOffsets backed by a snapshot MutableState that starts as PaddingValues with all
 * four sides at 0. Each getter reads the current state value and delegates to it. Readers
 * therefore always see whatever value was most recently stored, and snapshot observers are
 * notified when it is replaced.
 */
package unnamed;

public final class PaddingValuesState implements ScrollOffsets {
    public final MutableState state;

    public PaddingValuesState() {
        super();
        PaddingValues initial = new PaddingValues(0f, 0f, 0f, 0f);
        this.state = SnapshotStateKt.mutableStateOf(initial);
    }

    @Override
    public final float getStartOffset() {
        // The cast assumes that every value stored in state implements ScrollOffsets.
        ScrollOffsets values = (ScrollOffsets) this.state.getValue();
        return values.getStartOffset();
    }

    @Override
    public final float getSizeInDirection(LayoutDirection layoutDirection) {
        ScrollOffsets values = (ScrollOffsets) this.state.getValue();
        return values.getSizeInDirection(layoutDirection);
    }

    @Override
    public final float getOffsetInDirection(LayoutDirection layoutDirection) {
        ScrollOffsets values = (ScrollOffsets) this.state.getValue();
        return values.getOffsetInDirection(layoutDirection);
    }

    @Override
    public final float getEndOffset() {
        ScrollOffsets values = (ScrollOffsets) this.state.getValue();
        return values.getEndOffset();
    }
}
