/*
 * Small string helpers for joining text and for failing with a message.
 */
package unnamed;

public final class StringUtils {
    /**
     * The order is first, second, then last: concat('!', "a", "b") gives "ab!".
     */
    public static String concat(char last, String first, String second) {
        StringBuilder sb = new StringBuilder(first);
        sb.append(second);
        sb.append(last);
        return sb.toString();
    }

    /**
     * The value is appended right after message, so "size=" with 3 throws "size=3".
     */
    public static void throwIllegalState(int value, String message) {
        StringBuilder sb = new StringBuilder(message);
        sb.append(value);
        throw new IllegalStateException(sb.toString());
    }
}
