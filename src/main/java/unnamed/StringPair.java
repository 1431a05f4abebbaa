package unnamed;

/**
 * Immutable pair (f, s) of {@link String}.
 */
public final class StringPair {
    public final String f;
    public final String s;

    public StringPair(String f, String s) {
        this.f = f;
        this.s = s;
    }

    @Override
    public String toString() {
        // String concatenation prints a null part as "null".
        return f + ", " + s;
    }
}
