/*
 * IOException that keeps its non-null message in its own field instead of passing it to the
 * superclass.
 */
package unnamed;

import java.io.IOException;

public final class DetailedIOException extends IOException {

    public final String message;

    public DetailedIOException(String message) {
        super();
        message.getClass();
        this.message = message;
    }
}
