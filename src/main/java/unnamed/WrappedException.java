/*
 * Data exception that passes its message and underlying cause straight to the superclass.
 */
package unnamed;

public final class WrappedException extends DataException {
    public WrappedException(String message, Throwable cause) {
        super(message, cause);
    }
}
