/*
 * Groups three small immutable value types: a pair of integer ranges, an IOException with its
 * error count, and a non-negative time paired with an index.
 */
package unnamed;

import java.io.IOException;

public interface LoaderTypes {

    final class RemainingRange {
        public final int firstEnd;
        public final int firstStart;
        public final int secondEnd;
        public final int secondStart;

        public RemainingRange(int firstEnd, int firstStart, int secondEnd, int secondStart) {
            this.firstEnd = firstEnd;
            this.firstStart = firstStart;
            this.secondEnd = secondEnd;
            this.secondStart = secondStart;
        }

        /**
         * Picks the first range when pickFirstRange is 1 and the second otherwise, and reports
         * whether end minus start exceeds 1. For example, firstEnd 5 and firstStart 4 give 1, so
         * the result is false.
         */
        public final boolean hasRemaining(int pickFirstRange) {
            boolean z;
            if (pickFirstRange == 1) {
                if (this.firstEnd - this.firstStart > 1) {
                    return true;
                }
                z = false;
            } else {
                if (this.secondEnd - this.secondStart > 1) {
                    return true;
                }
                z = false;
            }
            return z;
        }
    }

    final class LoadError {
        public final int errorCount;
        public final IOException exception;

        /**
         * errorCount is stored exactly as given, alongside the exception.
         */
        public LoadError(IOException exception, int errorCount) {
            this.exception = exception;
            this.errorCount = errorCount;
        }
    }

    final class IndexedTime {
        public final int index;
        public final long timeUs;

        public IndexedTime(int index, long timeUs) {
            // uv.b checks that timeUs is non-negative before any field is set.
            uv.b(timeUs >= 0);
            this.index = index;
            this.timeUs = timeUs;
        }
    }
}
