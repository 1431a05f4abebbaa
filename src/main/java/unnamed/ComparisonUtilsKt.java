/*
 * Null-tolerant equality and three-way comparison helpers, plus throwUninitialized, which builds a
 * lateinit error and trims its stack trace through sanitizeStackTrace so the trace starts at the
 * caller of this class.
 */
package unnamed;

import java.util.Arrays;

public final class ComparisonUtilsKt {
    public static void throwUninitialized(String str) {
        String message = StringFormat.join("lateinit property ", str, " has not been initialized");
        LateinitAccessException exception = new LateinitAccessException(message);
        sanitizeStackTrace(exception, ComparisonUtilsKt.class.getName());
        throw exception;
    }

    // Drops all frames up to and including the last one of the given class
    public static void sanitizeStackTrace(RuntimeException exception, String className) {
        StackTraceElement[] stackTrace = exception.getStackTrace();
        int length = stackTrace.length;
        // Stays -1 when no frame matches, so the copy from index 0 keeps the whole trace; for
        // frames [A, C, C, B] and class C it ends at 2, keeping only [B].
        int i = -1;
        for (int index = 0; index < length; index++) {
            if (className.equals(stackTrace[index].getClassName())) {
                i = index;
            }
        }
        exception.setStackTrace(Arrays.copyOfRange(stackTrace, i + 1, length));
    }

    public static final class Placeholder {
    }

    public static boolean floatEquals(float value, Float other) {
        // Uses primitive ==, so NaN never matches and 0.0 matches -0.0; a null other gives false.
        return other != null && value == other.floatValue();
    }

    public static boolean objectEquals(Object first, Object second) {
        if (first == null) {
            return second == null;
        }
        return first.equals(second);
    }

    public static int compareInts(int first, int second) {
        if (first < second) {
            return -1;
        }
        if (first == second) {
            return 0;
        }
        return 1;
    }

    public static int compareLongs(long first, long second) {
        if (first < second) {
            return -1;
        }
        if (first == second) {
            return 0;
        }
        return 1;
    }
}
