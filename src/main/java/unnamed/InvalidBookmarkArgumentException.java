/*
 * IllegalArgumentException subclass whose only constructor takes the detail message.
 */
package unnamed;

public final class InvalidBookmarkArgumentException extends IllegalArgumentException {
    public InvalidBookmarkArgumentException(String str) {
        super(str);
    }
}
