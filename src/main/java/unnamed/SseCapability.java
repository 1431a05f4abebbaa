/*
 * Singleton marker whose equals accepts any SseCapability instance and which has a fixed hash code
 * and the string form "SSECapability".
 */
package unnamed;

public final class SseCapability implements k94<gra> {

    public static final SseCapability INSTANCE = new SseCapability();

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return obj instanceof SseCapability;
    }

    @Override
    public final int hashCode() {
        // A constant hash keeps all equal instances hashing alike, as the equals contract
        // requires.
        return -177755299;
    }

    @Override
    public final String toString() {
        return "SSECapability";
    }
}
