/*
 * Builds error messages by plain string concatenation, for example appendInt(7, "id=") gives
 * "id=7".
 */
package unnamed;

public final class ErrorMessages {

    public static String appendInt(int value, String str) {
        return new StringBuilder(str).append(value).toString();
    }

    public static void throwIllegalState(String message, Object obj) {
        // A null obj appends as "null".
        String str = new StringBuilder(message).append(obj).toString();
        throw new IllegalStateException(str.toString());
    }
}
