/*
 * Holds a helper that appends an index to a caller-prepared message and throws
 * IndexOutOfBoundsException, and a listener callback that only casts its argument to kb and
 * null-checks it.
 */
package unnamed;

public final class CastCheckCallback implements ob5.a {
    /**
     * Never returns normally; the caller writes the message prefix into the builder first.
     */
    public static void throwIndexOutOfBounds(StringBuilder builder, int index) {
        builder.append(index);
        String message = builder.toString();
        throw new IndexOutOfBoundsException(message);
    }

    @Override
    public void invoke(Object listener) {
        ((kb) listener).getClass();
    }
}
