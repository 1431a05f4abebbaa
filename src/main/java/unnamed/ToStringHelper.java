package unnamed;

/**
 * Continues and ends a data-class toString.
 */
public final class ToStringHelper {
    public static void appendFields(StringBuilder builder, Object first, String separator, Object second, String label) {
        ToStringAppender.append(builder, first, separator, second, label);
    }

    public static String finish(StringBuilder builder, Object last, String suffix) {
        builder.append(last);
        builder.append(suffix);
        return builder.toString();
    }
}
