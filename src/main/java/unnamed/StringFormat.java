package unnamed;

/**
 * Joins a label, a value and a suffix, as data-class toString and log messages do.
 */
public final class StringFormat {
    public static String format(String prefix, Object value, String suffix) {
        return prefix + value + suffix;
    }

    public static String concat(String prefix, Object value, String suffix) {
        return format(prefix, value, suffix);
    }
}
