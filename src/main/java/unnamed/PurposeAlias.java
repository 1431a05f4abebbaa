/*
 * Wraps a purpose alias string. Ordering, equality, hashing and toString all work from that one
 * string.
 */
package unnamed;

@uw4
public final class PurposeAlias implements Comparable {
    public final String alias;

    public PurposeAlias(String str) {
        this.alias = str;
    }

    @Override
    public final int compareTo(Object obj) {
        // Orders by String.compareTo. A non-PurposeAlias argument throws ClassCastException, and a
        // null alias throws NullPointerException.
        return this.alias.compareTo(((PurposeAlias) obj).alias);
    }

    @Override
    public final boolean equals(Object other) {
        return ((other instanceof PurposeAlias) && this.alias.equals(((PurposeAlias) other).alias));
    }

    @Override
    public final int hashCode() {
        return this.alias.hashCode();
    }

    @Override
    public final String toString() {
        return o.b("Purpose(alias=", this.alias, ")");
    }
}
