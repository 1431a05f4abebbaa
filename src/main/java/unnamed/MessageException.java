/*
 * Exception carrying only a message, passed unchanged to BaseMessageException.
 */
package unnamed;

public final class MessageException extends BaseMessageException {
    public MessageException(final String message) {
        super(message);
    }
}
