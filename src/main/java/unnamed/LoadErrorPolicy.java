/*
 * Parse, missing-file and unsupported-format errors, and errors with code 2008 anywhere in their
 * cause chain, get the sentinel -9223372036854775807 instead of a delay. Other errors retry after
 * a delay that grows and is capped at 5 s. Certain HTTP statuses select a fallback exclusion.
 */
package unnamed;

import java.io.FileNotFoundException;
import java.io.IOException;

public final class LoadErrorPolicy implements LoadErrorHandlingPolicy {
    @Override
    public final long getRetryDelayMs(LoadErrorInfo loadErrorInfo) {
        IOException exception = loadErrorInfo.exception;
        if (!(exception instanceof ParserException)
                && !(exception instanceof FileNotFoundException)
                && !(exception instanceof UnsupportedFormatException)
                && !(exception instanceof PlaylistParser.UnsupportedPlaylistException)) {
            Throwable cause = exception;
            // Walks the whole cause chain, so a code 2008 wrapped inside another exception is
            // still found.
            while (cause != null) {
                if (!(cause instanceof CodedException)
                        || ((CodedException) cause).code != 2008) {
                    cause = cause.getCause();
                } else {
                    return -9223372036854775807L;
                }
            }
            // errorCount 1 gives 0 ms, 3 gives 2000 ms, and 6 or more is capped at 5000 ms.
            return Math.min((loadErrorInfo.errorCount - 1) * 1000, 5000);
        }
        return -9223372036854775807L;
    }

    @Override
    public final LoadErrorHandlingPolicy.FallbackSelection getFallbackSelection(
            LoadErrorHandlingPolicy.FallbackOptions fallbackOptions, LoadErrorHandlingPolicy.LoadErrorInfo loadErrorInfo) {
        IOException iOException = loadErrorInfo.exception;
        if (iOException instanceof HttpStatusException) {
            int i2 = ((HttpStatusException) iOException).responseCode;
            if (i2 == 403 || i2 == 404 || i2 == 410 || i2 == 416 || i2 == 500 || i2 == 503) {
                if (fallbackOptions.isFallbackAvailable(1)) {
                    // Fallback type 1 is preferred, with a 300000 ms (5 min) exclusion, then type
                    // 2 for 60000 ms (1 min); null means no fallback.
                    return new LoadErrorHandlingPolicy.FallbackSelection(1, 300000L);
                }
                if (fallbackOptions.isFallbackAvailable(2)) {
                    return new LoadErrorHandlingPolicy.FallbackSelection(2, 60000L);
                }
            }
        }
        return null;
    }

    @Override
    public final int getMinimumLoadableRetryCount(int i) {
        // Type 7 allows 6 retries and every other type allows 3.
        return i == 7 ? 6 : 3;
    }
}
