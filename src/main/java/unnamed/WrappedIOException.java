package unnamed;

import java.io.IOException;

public class WrappedIOException extends IOException {
	public WrappedIOException() {
		// No cause gives a null message.
		this((Throwable) null);
	}

	public WrappedIOException(Throwable cause) {
		// Reuses the cause's message, so a cause with message "x" gives "x".
		super(cause != null ? cause.getMessage() : null, cause);
	}

	public WrappedIOException(String message, Throwable cause) {
		super(message, cause);
	}
}
