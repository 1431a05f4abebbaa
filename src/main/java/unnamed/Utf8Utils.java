/*
 * True unless the byte is a UTF-8 continuation byte, which is signed -128 to -65.
 */
package unnamed;

public final class Utf8Utils {
    public static boolean isUtf8Lead(byte value) {
        return value > -65;
    }
}
