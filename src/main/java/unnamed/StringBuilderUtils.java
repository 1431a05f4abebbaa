package unnamed;

/**
 * Appends two labelled fields of a data-class toString, each label before its value.
 */
public final class StringBuilderUtils {
    public static void appendFields(StringBuilder builder, String label, Object value, String label2, Object value2) {
        builder.append(label);
        builder.append(value);
        builder.append(label2);
        builder.append(value2);
    }

    public static void appendPairs(StringBuilder builder, String label, Object value, String label2, Object value2) {
        appendFields(builder, label, value, label2, value2);
    }
}
