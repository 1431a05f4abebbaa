/*
 * Places content within a span of the given size. Content that leaves little room is centered, and
 * otherwise it is positioned by the alignment, with margin and bufferLeft passed on as limits.
 * Equality and hash depend on the alignment and the margin.
 */
package unnamed;

public final class VerticalArrangement implements vz5 {
    public final rb0.b alignment;
    public final int margin;

    public VerticalArrangement(rb0.b alignment, int margin) {
        this.alignment = alignment;
        this.margin = margin;
    }

    @Override
    public final int a(cn4 bounds, long size, int bufferLeft) {
        // Lower 32 bits of the packed size hold the height
        int size3 = (int) (size & 0xffffffffL);
        // E.g. size3 100, margin 10: bufferLeft 90 is at least 80, so the result is round(10 / 2)
        // = 5. bufferLeft 50 takes the other branch, passing d48.d the limits 10 and 40.
        if (bufferLeft >= size3 - (margin * 2)) {
            return Math.round((size3 - bufferLeft) / 2.0f * 1.0f);
        } else {
            int i = alignment.a(bufferLeft, size3);
            return d48.d(i, margin, (size3 - margin) - bufferLeft);
        }
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof VerticalArrangement)) {
            return false;
        }
        VerticalArrangement o = (VerticalArrangement) other;
        return alignment.equals(o.alignment) && margin == o.margin;
    }

    @Override
    public final int hashCode() {
        // Uses the alignment's float a, which is consistent with equals only if the alignment's
        // equality rests on a.
        int floatToIntBits = Float.floatToIntBits(alignment.a);
        return margin + (floatToIntBits * 31);
    }

    @Override
    public final String toString() {
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append("Vertical(alignment=");
        stringBuilder.append(alignment);
        stringBuilder.append(", margin=");
        return si2.b(stringBuilder, margin, ')');
    }
}
