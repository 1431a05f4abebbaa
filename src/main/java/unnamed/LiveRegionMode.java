package unnamed;

/**
 * Wraps an int compared and hashed by value. 0 prints Polite, 1 prints Assertive and any other
 * value prints Unknown.
 */
@uw4
public final class LiveRegionMode {
    public final int value;

    public LiveRegionMode(int value) {
        this.value = value;
    }

    @Override
    public final boolean equals(Object other) {
        return other instanceof LiveRegionMode && value == (((LiveRegionMode) other).value);
    }

    @Override
    public final int hashCode() {
        return value;
    }

    @Override
    public final String toString() {
        if (value == 0) {
            return "Polite";
        } else if (value == 1) {
            return "Assertive";
        } else {
            return "Unknown";
        }
    }
}
