package unnamed;

/**
 * Appends two fields of a data-class toString, each followed by the next label.
 */
public final class ToStringAppender {
    public static void append(StringBuilder builder, Object first, String separator, Object second, String label) {
        builder.append(first);
        builder.append(separator);
        builder.append(second);
        builder.append(label);
    }
}
