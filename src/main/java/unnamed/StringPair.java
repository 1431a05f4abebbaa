package unnamed;

/**
 * Immutable pair (first, second) of {@link String}.
 */
public final class StringPair {
    public final String first;
    public final String second;

    public StringPair(String first, String second) {
        this.first = first;
        this.second = second;
    }

    @Override
    public String toString() {
        // String concatenation prints a null part as "null".
        return first + ", " + second;
    }
}
