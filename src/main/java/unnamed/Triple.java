/*
 * Immutable holder of three possibly-null values with component-wise equality, a matching hash and
 * a string form of (a, b, c).
 */
package unnamed;

import java.io.Serializable;

public final class Triple<A, B, C> implements Serializable {
    public final A first;
    public final B second;
    public final C third;

    public Triple(A a, B b, C c) {
        this.first = a;
        this.second = b;
        this.third = c;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Only the components are compared, so a Triple can equal any other Triple whatever its
        // type arguments.
        if (!(obj instanceof Triple)) {
            return false;
        }
        Triple triple = (Triple) obj;
        return Intrinsics.areEqual(this.first, triple.first) && Intrinsics.areEqual(this.second, triple.second) && Intrinsics.areEqual(this.third, triple.third);
    }

    public final int hashCode() {
        A a = this.first;
        // Nulls hash to 0 and each step multiplies by 31, so component hashes 1, 2 and 3 give (1 *
        // 31 + 2) * 31 + 3 = 1026.
        int hashCode = (a == null ? 0 : a.hashCode()) * 31;
        B b = this.second;
        int hashCode2 = (hashCode + (b == null ? 0 : b.hashCode())) * 31;
        C c = this.third;
        return hashCode2 + (c != null ? c.hashCode() : 0);
    }

    public final String toString() {
        return "(" + this.first + ", " + this.second + ", " + this.third + ')';
    }
}
