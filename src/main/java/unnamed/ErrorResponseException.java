package unnamed;

/**
 * A failed request of the news API, with the kind of error that the error state shows.
 */
public final class ErrorResponseException extends Exception {
    public final ErrorType type;

    public ErrorResponseException(ErrorType type) {
        this.type = type;
    }
}
