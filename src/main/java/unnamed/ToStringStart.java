package unnamed;

/**
 * Opens a data-class toString: the prefix, the first field, its separator, the second field and
 * the next label, in that order.
 */
public final class ToStringStart {
    public static StringBuilder begin(String prefix, Object first, String separator, Object second, String label) {
        StringBuilder builder = new StringBuilder(prefix);
        builder.append(first);
        builder.append(separator);
        builder.append(second);
        builder.append(label);
        return builder;
    }
}
