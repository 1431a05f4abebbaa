package unnamed;

import java.util.Iterator;

public final class CharRange implements ClosedRange, Iterable<Character>, Range {
    public final char endInclusive;
    public final int step;
    public final char start;

    static {
        new CharRange('\u0001', '\u0000');
    }

    public CharRange(char c, char c2) {
        this.start = c;
        this.endInclusive = (char) ProgressionUtils.getLastElement(c, c2, 1);
        this.step = 1;
    }

    @Override // unnamed.ClosedRange
    public final Comparable getEndInclusive() {
        return Character.valueOf(this.endInclusive);
    }

    @Override // unnamed.ClosedRange
    public final Comparable getStart() {
        return Character.valueOf(this.start);
    }

    @Override
    public final int hashCode() {
        if (isEmpty()) {
            return -1;
        }
        return (this.start * 31) + this.endInclusive;
    }

    @Override // unnamed.ClosedRange
    public final boolean isEmpty() {
        return Intrinsics.compare(this.start, this.endInclusive) > 0;
    }

    @Override // java.lang.Iterable
    public final Iterator iterator() {
        return new CharProgressionIterator(this.start, this.endInclusive, this.step);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append(this.start);
        sb.append("..");
        sb.append(this.endInclusive);
        return sb.toString();
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj instanceof CharRange) {
            if (isEmpty() && ((CharRange) obj).isEmpty()) {
                return true;
            }
            CharRange charRange = (CharRange) obj;
            if (this.start == charRange.start && this.endInclusive == charRange.endInclusive) {
                return true;
            }
            return false;
        }
        return false;
    }
}
