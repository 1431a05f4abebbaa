package unnamed;

import java.io.IOException;

/**
 * A failed request whose kind the error state shows.
 */
public final class ErrorResponseException extends IOException {
    public final ErrorType type;

    public ErrorResponseException(ErrorType type) {
        super(type.name());
        this.type = type;
    }
}
