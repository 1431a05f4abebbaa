/*
 * Computes a placement as the anchor origin plus the rounded clock value plus an offset from the
 * counter's align call.
 */
package unnamed;

public final class MonotonicTimeSource implements PopupPlacer {
    public final PopupAlignment counter;
    public final LongValueState clock;
    public long lastValue;

    public MonotonicTimeSource(PopupAlignment counter, LongValueState clock) {
        this.counter = counter;
        this.clock = clock;
        // Starts at 0, so an unspecified first reading adds no clock offset.
        this.lastValue = 0L;
    }

    @Override
    public final long readPositionUs(AnchorBounds anchorBounds, long range, LayoutSide side, long size) {
        long value = this.clock.getValue();
        // An unspecified value falls back to the last known one.
        if ((0x7fffffff7fffffffL & value) == 9205357640488583168L) {
            value = this.lastValue;
        }
        this.lastValue = value;
        // align gets the size, 0 and the layout side, and its packed result is added last.
        long aligned = this.counter.align(size, 0L, side);
        return PackedOffsets.plus(PackedOffsets.plus(anchorBounds.origin(), OffsetRounding.round(value)), aligned);
    }
}
