/*
 * Immutable value holding a token string with its creation and expiration timestamps, read through
 * the sl4 accessors. Equality and hashing use all three values. equals accepts any sl4
 * implementation, comparing through a(), b() and c().
 */
package unnamed;

public final class InstallationTokenResult extends sl4 {
    public final String token;
    public final long tokenCreationTimestamp;
    public final long tokenExpirationTimestamp;

    /**
     * The constructor takes expiration before creation, but b() returns creation and c() returns
     * expiration. Swapping the two longs at a call site compiles silently.
     */
    public InstallationTokenResult(String token, long tokenExpirationTimestamp, long tokenCreationTimestamp) {
        this.token = token;
        this.tokenExpirationTimestamp = tokenExpirationTimestamp;
        this.tokenCreationTimestamp = tokenCreationTimestamp;
    }

    @Override
    public final String a() {
        return this.token;
    }

    @Override
    public final long b() {
        return this.tokenCreationTimestamp;
    }

    @Override
    public final long c() {
        return this.tokenExpirationTimestamp;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof sl4) {
            sl4 other = (sl4) obj;
            // token is dereferenced directly, so it must be non-null for equals and hashCode to
            // work.
            if (this.token.equals(other.a()) && this.tokenExpirationTimestamp == other.c() && this.tokenCreationTimestamp == other.b()) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        int hashCode = this.token.hashCode();
        long expiration = this.tokenExpirationTimestamp;
        long creation = this.tokenCreationTimestamp;
        // Folds each long to int by XORing its high and low halves, then mixes the fields with the
        // multiplier 1000003. With token hash h, this is ((((h ^ 1000003) * 1000003) ^
        // fold(expiration)) * 1000003) ^ fold(creation).
        return ((((hashCode ^ 1000003) * 1000003) ^ ((int) (expiration ^ (expiration >>> 32)))) * 1000003) ^ ((int) ((creation >>> 32) ^ creation));
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("InstallationTokenResult{token=");
        sb.append(this.token);
        sb.append(", tokenExpirationTimestamp=");
        sb.append(this.tokenExpirationTimestamp);
        sb.append(", tokenCreationTimestamp=");
        return g70.a(this.tokenCreationTimestamp, "}", sb);
    }
}
