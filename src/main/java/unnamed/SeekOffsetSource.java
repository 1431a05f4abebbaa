/*
 * au8 implementation in which g reports the offset field, d returns 0 and e returns true.
 */
package unnamed;

public final class SeekOffsetSource implements au8 {
    /**
     * This class never assigns the field, so it stays 0 unless a caller sets it.
     */
    public long offset;

    public final boolean a(long j) {
        throw null;
    }

    @Override // unnamed.au8
    public final long b(long j) {
        tua.c(null, j);
        throw null;
    }

    @Override // unnamed.au8
    public final long d() {
        return 0L;
    }

    @Override // unnamed.au8
    public final boolean e() {
        return true;
    }

    @Override // unnamed.au8
    public final nt8.a f(long j) {
        tua.c(null, j);
        throw null;
    }

    @Override // unnamed.au8
    public final long g() {
        return this.offset;
    }
}
