/*
 * Holds one shared zero-length StackTraceElement array for callers to reuse.
 */
package unnamed;

public final class EmptyStackTraces {
    public static final StackTraceElement[] EMPTY = new StackTraceElement[0];
}
