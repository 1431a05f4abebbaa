/*
 * Gives a corner size equal to another corner size plus a fixed offset, and never lets the result
 * go below zero. Nested offsets are collapsed into one delegate when the object is built, so
 * equality compares the innermost delegate and the summed offset.
 */
package unnamed;

import android.graphics.RectF;

import java.util.Arrays;

public final class OffsetCornerSize implements CornerDimension {
    public final CornerDimension delegate;

    public final float offset;

    public OffsetCornerSize(float offset, CornerDimension cornerSize) {

        // Flatten nested offsets into one delegate and a summed offset.
        while (cornerSize instanceof OffsetCornerSize) {

            // For example, an offset of 2 wrapped around an offset of 3 on d ends up as delegate d
            // with an offset of 5.
            offset += ((OffsetCornerSize) cornerSize).offset;

            cornerSize = ((OffsetCornerSize) cornerSize).delegate;
        }
        this.delegate = cornerSize;

        this.offset = offset;
    }

    @Override
    public float getCornerSize(final RectF bounds) {
        // With a delegate size of 4 and an offset of -6, the sum is -2, which the clamp raises to
        // 0.
        return Math.max(0, this.delegate.getCornerSize(bounds) + this.offset);
    }

    @Override
    public boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof OffsetCornerSize)) {
            return false;
        }
        final OffsetCornerSize other = (OffsetCornerSize) o;
        // Compares the float offsets exactly with ==, and hashCode boxes the offset the same way,
        // so the two methods stay consistent.
        return this.delegate.equals(other.delegate) && this.offset == other.offset;
    }

    @Override
    public int hashCode() {
        return Arrays.hashCode(new Object[]{this.delegate, this.offset});
    }
}
