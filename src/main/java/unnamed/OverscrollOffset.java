/*
 * Tracks how far a drag has moved past a threshold. Offsets are packed longs, with x as float bits
 * in the high 32 bits and y in the low 32. computeOverscroll adds each movement to
 * accumulatedOffset and reports the part beyond the threshold, along the orientation's axis or,
 * when orientation is null, along the whole vector.
 */
package unnamed;

public final class OverscrollOffset {

    public final Orientation orientation;
    /**
     * Keeps growing across calls; computeOverscroll never reduces it, even after it reports
     * overscroll.
     */
    public long accumulatedOffset;

    public OverscrollOffset(long accumulatedOffset, Orientation orientation) {
        this.orientation = orientation;
        this.accumulatedOffset = accumulatedOffset;
    }

    public final long computeOverscroll(OverscrollInput overscrollInput, float threshold) {
        long delta = OffsetMath.minus(overscrollInput.position, overscrollInput.previousPosition);
        long total = OffsetMath.plus(this.accumulatedOffset, delta);
        this.accumulatedOffset = total;
        Orientation orientation = this.orientation;
        // Below the threshold, the packed unspecified offset is returned, but the movement stays
        // accumulated.
        if ((orientation == null ? OffsetMath.distance(total) : Math.abs(selectAxisValue(total))) >= threshold) {
            long offset = this.accumulatedOffset;
            // With no orientation, the threshold is taken off along the offset's own direction:
            // the unit vector, x and y divided by distance, is scaled by threshold and subtracted.
            if (orientation == null) {
                float distance = OffsetMath.distance(offset);
                float unitX = Float.intBitsToFloat((int) (offset >> 32)) / distance;
                float unitY = Float.intBitsToFloat((int) (offset & 0xffffffffL)) / distance;
                long unitXBits = Float.floatToRawIntBits(unitX);
                long scaled = OffsetMath.times(threshold, Float.floatToRawIntBits(unitY) & 0xffffffffL | unitXBits << 32);
                return OffsetMath.minus(this.accumulatedOffset, scaled);
            }
            // Example, horizontal with threshold 20: an x of 30 gives 30 − 20 = 10, and an x of
            // −30 gives −10; the cross-axis value is copied unchanged into the result.
            float excess = selectAxisValue(offset) - Math.signum(selectAxisValue(this.accumulatedOffset)) * threshold;
            long current = this.accumulatedOffset;
            Orientation horizontal = Orientation.Horizontal;
            float crossAxisValue = Float.intBitsToFloat((int) (orientation == horizontal ? current & 0xffffffffL : current >> 32));
            return orientation == horizontal ? (long) Float.floatToRawIntBits(excess) << 32 | Float.floatToRawIntBits(crossAxisValue) & 0xffffffffL : (long) Float.floatToRawIntBits(crossAxisValue) << 32 | Float.floatToRawIntBits(excess) & 0xffffffffL;
        }
        // Packed unspecified offset
        return 9205357640488583168L;
    }

    /**
     * Horizontal reads the high 32 bits; any other orientation reads the low 32.
     */
    public final float selectAxisValue(long packedOffset) {
        return Float.intBitsToFloat((int) (this.orientation == Orientation.Horizontal ? packedOffset >> 32 : packedOffset & 0xffffffffL));
    }
}
