/*
 * Wraps one channel result in value, which holds either a received element or a Failed marker: the
 * shared FAILED instance or a Closed that carries its cause. Equality and hashing look only at the
 * wrapped object, so two outcomes that wrap equal Closed markers are equal.
 */
package unnamed;

@uw4
public final class ChannelOutcome<T> {

    public static final Failed FAILED = new Failed();
    public final Object value;

    public ChannelOutcome(Object obj) {
        this.value = obj;
    }

    /**
     * Any Failed becomes null, including Closed because it extends Failed. Every other object,
     * null included, is returned unchanged.
     */
    public static final Object unwrapOrNull(Object obj) {
        Object value;
        if (obj instanceof Failed) {
            value = null;
        } else {
            value = obj;
        }
        return value;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj instanceof ChannelOutcome) {
            Object otherValue = ((ChannelOutcome) obj).value;
            return ComparisonUtilsKt.objectEquals(value, otherValue);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        Object obj = value;
        if (obj == null) {
            return 0;
        }
        return obj.hashCode();
    }

    @Override
    public final String toString() {
        // A plain FAILED marker is not a Closed, so it falls through to this branch and prints
        // "Value(Failed)".
        Object obj = value;
        if (obj instanceof Closed) {
            return ((Closed) obj).toString();
        }
        return "Value(" + obj + ")";
    }

    public static final class Closed extends Failed {
        public final Throwable cause;

        public Closed(Throwable th) {
            this.cause = th;
        }

        /**
         * Closed markers compare by cause alone, while a plain Failed keeps identity equality
         * because it does not override equals.
         */
        @Override
        public final boolean equals(Object obj) {
            if (obj instanceof Closed) {
                Throwable otherCause = ((Closed) obj).cause;
                return ComparisonUtilsKt.objectEquals(cause, otherCause);
            }
            return false;
        }

        @Override
        public final int hashCode() {
            Throwable th = cause;
            if (th != null) {
                return th.hashCode();
            }
            return 0;
        }

        @Override
        public final String toString() {
            return "Closed(" + cause + ")";
        }
    }

    public static class Failed {
        @Override
        public String toString() {
            return "Failed";
        }
    }
}
