/*
 * One adapter serves two interfaces over a single source object: a treats it as pc3 and accept
 * treats it as dh7.
 */
package unnamed;

public final class SeekTimeAdapter implements xb0.d, cn1 {
    public final Object source;

    public SeekTimeAdapter(Object source) {
        this.source = source;
    }

    @Override
    public long a(long timestampUs) {
        pc3 seekSource = (pc3) this.source;
        // Multiplies timestampUs by e, divides by 1,000,000 and clamps to [0, j-1]. For example,
        // 2,000,000 with e = 100 gives 200, which j = 50 clamps to 49.
        return tua.k((timestampUs * seekSource.e) / 1000000L, 0L, seekSource.j - 1L);
    }

    @Override
    public void accept(Object obj) {
        dh7 value = (dh7) this.source;
        ((op7) obj).o(value);
    }
}
