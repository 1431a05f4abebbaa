/*
 * Immutable integer left, top, right and bottom values with value equality, a 31-based hash over
 * the four fields and a text form labelled InsetsValues.
 */
package unnamed;

public final class IntInsets
{
    public final int bottom;
    public final int left;
    public final int right;
    public final int top;
    
    public IntInsets(final int left, final int top, final int right, final int bottom) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
    }
    
    @Override
    public final boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof IntInsets)) {
            return false;
        }
        final IntInsets intInsets = (IntInsets)o;
        return this.left == intInsets.left && this.top == intInsets.top && this.right == intInsets.right && this.bottom == intInsets.bottom;
    }
    
    @Override
    public final int hashCode() {
        // Fields fold in the order left, top, right, bottom: (1, 2, 3, 4) gives
        // ((1*31+2)*31+3)*31+4 = 31810.
        return ((this.left * 31 + this.top) * 31 + this.right) * 31 + this.bottom;
    }
    
    @Override
    public final String toString() {
        // The label is InsetsValues, not the class name, so the text form won't turn up in a
        // search for IntInsets.
        return StringBuilders.finish(new StringBuilder("InsetsValues(left=").append(this.left).append(", top=").append(this.top).append(", right=").append(this.right).append(", bottom="), this.bottom, ')');
    }
}
