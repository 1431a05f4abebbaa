/*
 * Serves as a context key that wraps one ThreadLocal. Two keys count as equal when their
 * ThreadLocals are equal, which for ThreadLocal means the same instance, so a key made again for
 * the same ThreadLocal finds an existing entry.
 */
package unnamed;

/**
 * Context key identifying a [ThreadLocal].
 */
public final class ThreadLocalKey implements ExecutionContext.Key<ThreadBoundElement<?>> {
    /**
     * Instance of [ThreadLocal] associated with this key.
     */
    public final ThreadLocal<?> threadLocal;

    public ThreadLocalKey(final ThreadLocal<?> threadLocal) {
        this.threadLocal = threadLocal;
    }

    @Override
    public boolean equals(final Object other) {
        if (this == other) {
            return true;
        }

        if (!(other instanceof ThreadLocalKey)) {
            return false;
        }

        final ThreadLocalKey type = (ThreadLocalKey) other;

        // Delegates the comparison to objectEquals, which keeps equals consistent with hashCode
        // because hashCode is taken from the same ThreadLocal.
        if (!ComparisonUtilsKt.objectEquals(this.threadLocal, type.threadLocal)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Uses the wrapped ThreadLocal's hash, so keys that are equal always hash alike.
        return this.threadLocal.hashCode();
    }

    @Override
    public String toString() {
        return "ThreadLocalKey(threadLocal=" + this.threadLocal + ")";
    }
}
