package unnamed;

import java.io.IOException;

public class WrappedIOException extends IOException {
	public WrappedIOException() {
		this((Throwable) null);
	}

	/**
	 * Uses the cause's message, or null when there is no cause.
	 */
	public WrappedIOException(Throwable th) {
		super(th != null ? th.getMessage() : null, th);
	}

	public WrappedIOException(String str, Throwable th) {
		super(str, th);
	}
}
