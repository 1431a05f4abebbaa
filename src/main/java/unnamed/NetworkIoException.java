/*
 * Wraps an IOException with an int code chosen from the exception's type or message, plus a second
 * int stored in rendererIndex.
 */
package unnamed;

import java.io.IOException;
import java.io.InterruptedIOException;
import java.net.SocketTimeoutException;

public class NetworkIoException extends CodedIOException {
    public final int rendererIndex;

    public static NetworkIoException fromIOException(IOException iOException, int i) {
        int i2;
        String message = iOException.getMessage();
        // SocketTimeoutException is a subclass of InterruptedIOException, so it must be tested
        // first, or timeouts would get 1004 instead of 2002.
        if (iOException instanceof SocketTimeoutException) {
            i2 = 2002;
        } else if (iOException instanceof InterruptedIOException) {
            i2 = 1004;
        } else if (message != null && TextCase.lower(message).matches("cleartext.*not permitted.*")) {
            i2 = 2007;
        } else {
            i2 = 2001;
        }
        return i2 == 2007 ? new CleartextBlockedException("Cleartext HTTP traffic not permitted. See https://exoplayer.dev/issues/cleartext-not-permitted", iOException, 2007) : new NetworkIoException(iOException, i2, i);
    }

    public NetworkIoException(IOException iOException, int i, int i2) {
        // Code 2000 becomes 2001 only when the second int is 1. The string constructor below maps
        // 2000 to 2001 in every case.
        super(iOException, (i == 2000 && i2 == 1) ? 2001 : i);
        this.rendererIndex = i2;
    }

    public NetworkIoException() {
        super(2008);
        this.rendererIndex = 1;
    }

    public NetworkIoException(String str, IOException iOException, int i) {
        super(str, iOException, i == 2000 ? 2001 : i);
        this.rendererIndex = 1;
    }
}
