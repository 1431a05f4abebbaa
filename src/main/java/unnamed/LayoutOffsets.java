/*
 * Provides a handler whose four methods all return 0 or a uxa wrapping 0, plus a helper that lays
 * a view out at an offset taken from the placement scope.
 */
package unnamed;

public final class LayoutOffsets {

    public static final ij6 noOpHandler = new ij6() {
        @Override
        public final long Y0(int sourceOffset, long start, long end) {
            return 0L;
        }

        @Override
        public final Object c0(long start, long end, cq1 continuation) {
            return new uxa(0L);
        }

        @Override
        public final Object g1(long offset, cq1 continuation) {
            return new uxa(0L);
        }

        @Override
        public final long w0(int sourceOffset, long delta) {
            return 0L;
        }
    };

    public static final void placeChild(d3b view, r25 placementScope) {
        long packedInt = placementScope.F.c.T(0L);
        // The long holds two float bit patterns, x in the high 32 bits and y in the low 32 bits,
        // each rounded to an int. For example, x=10.6f and y=3.2f give left 11 and top 3, and
        // right is left plus the measured width.
        int round = Math.round(Float.intBitsToFloat((int) (packedInt >> 32)));
        int round2 = Math.round(Float.intBitsToFloat((int) (packedInt & 4294967295L)));
        view.layout(round, round2, view.getMeasuredWidth() + round, view.getMeasuredHeight() + round2);
    }
}
