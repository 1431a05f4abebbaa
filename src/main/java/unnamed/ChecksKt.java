/*
 * Static helpers that always throw, either IllegalStateException or IllegalArgumentException,
 * carrying the given message.
 */
package unnamed;

public final class ChecksKt {
    public static final void throwIllegalState(String str) {
        throw new IllegalStateException(str);
    }

    public static final void throwIllegalArgument(String str) {
        throw new IllegalArgumentException(str);
    }
}
