/*
 * IllegalStateException subtype that carries only a message string.
 */
package unnamed;

public final class InvalidStateException extends IllegalStateException {

    public InvalidStateException(String s) {
        super(s);
    }
}
