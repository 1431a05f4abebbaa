/*
 * Value pair of two ints with field-by-field equals, hashCode and toString.
 */
package unnamed;

public final class TeaserMarginSum {
    public final int smallTeaser;
    public final int largeTeaser;

    public TeaserMarginSum(int dp, int medium) {
        smallTeaser = dp;
        largeTeaser = medium;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TeaserMarginSum)) {
            return false;
        }
        TeaserMarginSum TeaserSize = (TeaserMarginSum) obj;
        if (smallTeaser != TeaserSize.smallTeaser) {
            return false;
        }
        if (largeTeaser != TeaserSize.largeTeaser) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Example: smallTeaser 8 and largeTeaser 16 hash to 8*31+16 = 264. Swapping the two values
        // gives a different hash.
        return (smallTeaser * 31) + largeTeaser;
    }

    @Override
    public final String toString() {
        return "TeaserMarginSum(smallTeaser=" + smallTeaser + ", largeTeaser=" + largeTeaser + ")";
    }
}
