package unnamed;

/**
 * Value holder of four long values. Equality compares them with o51.c, and the hash combines them
 * through ppa.a and ph.a.
 */
public final class rr0 {
    public final long a;
    public final long b;
    public final long c;
    public final long d;

    public rr0(long a, long b, long c, long d) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o != null && o instanceof rr0) {
            rr0 other = (rr0) o;
            long otherA = other.a;
            // Fields are compared with o51.c rather than ==, in the order a, b, c, d, returning
            // false at the first mismatch.
            if (!o51.c(this.a, otherA)) {
                return false;
            }
            if (!o51.c(b, other.b)) {
                return false;
            }
            if (!o51.c(c, other.c)) {
                return false;
            }
            if (!o51.c(d, other.d)) {
                return false;
            }
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        int h = o51.h;
        // The hashes of a, b and c are combined in order through ph.a with 31, and ppa.a of d is
        // added last.
        int result = ph.a(ph.a(ppa.a(this.a) * 31, b, 31), c, 31);
        return ppa.a(d) + result;
    }
}
