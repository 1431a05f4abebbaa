/*
 * Value holder for client info that fixes the client type to ANDROID_FIREBASE and wraps one p20
 * value. Equality and hash depend on both fields.
 */
package unnamed;

public final class ClientInfo extends x11 {
    public final x11.a clientType = x11.a.ANDROID_FIREBASE;
    public final p20 androidClientInfo;

    public ClientInfo(p20 androidClientInfo) {
        this.androidClientInfo = androidClientInfo;
    }

    @Override
    public final ve a() {
        return this.androidClientInfo;
    }

    @Override
    public final x11.a b() {
        return this.clientType;
    }

    @Override
    public final String toString() {
        return "ClientInfo{clientType=" + this.clientType + ", androidClientInfo=" + this.androidClientInfo + "}";
    }

    @Override
    public final boolean equals(Object o2) {
        if (o2 == this) {
            return true;
        }
        // Any x11 is compared through its b and a accessors, so an x11 of another class with the
        // same type and info counts as equal.
        if (o2 instanceof x11) {
            x11 clientInfo = (x11) o2;
            x11.a clientType = this.clientType;
            // The comparison is null-safe on both sides, even though this side's clientType is
            // always set by its initializer.
            if (clientType == null ? clientInfo.b() == null : clientType.equals(clientInfo.b())) {
                p20 androidClientInfo = this.androidClientInfo;
                if (androidClientInfo == null ? clientInfo.a() == null : androidClientInfo.equals(clientInfo.a())) {
                    return true;
                }
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        x11.a clientType = this.clientType;
        int typeHash = clientType == null ? 0 : clientType.hashCode();
        int infoHash = this.androidClientInfo != null ? this.androidClientInfo.hashCode() : 0;
        // Combines the two hashes by multiply and xor with 1000003; the product overflows int and
        // wraps, which Java defines.
        return (typeHash ^ 1000003) * 1000003 ^ infoHash;
    }
}
