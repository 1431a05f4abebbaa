/*
 * A result that is either Data carrying a value or Failure carrying a message.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public abstract class Result<T> {
    public static final class Data<T> extends Result<T> {
        public final T data;

        public Data(T t) {
            this.data = t;
        }

        /**
         * Data compares by value: two Data objects holding null are equal and both hash to 0.
         */
        @Override
        public final boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof Result.Data)) {
                return false;
            }
            return Intrinsics.areEqual(this.data, ((Result.Data) other).data);
        }

        @Override
        public final int hashCode() {
            T t = this.data;
            if (t == null) {
                return 0;
            }
            return t.hashCode();
        }

        @Override
        public final String toString() {
            return "Data(data=" + this.data + ")";
        }
    }

    /**
     * Failure overrides neither equals nor hashCode, so two failures with the same message are
     * still distinct.
     */
    public static final class Failure<T> extends Result<T> {
        public final String message;

        public Failure(String message) {
            this.message = message;
        }
    }
}
