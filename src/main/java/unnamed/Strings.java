/*
 * Small helpers: concat joins two strings, and throwWithMessage throws IllegalArgumentException
 * with both objects' string forms joined.
 */
package unnamed;

public final class Strings {
    public static String concat(String str, String str2) {
        return new StringBuilder(str).append(str2).toString();
    }

    public static void throwWithMessage(Object obj, Object obj2) {
        String message = "" + obj + obj2;
        throw new IllegalArgumentException(message.toString());
    }
}
