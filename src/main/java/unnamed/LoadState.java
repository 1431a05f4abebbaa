/*
 * Closed set of load outcomes: Empty and Done are stateless singletons compared by identity, and
 * Failed carries a jr7 error.
 */
package unnamed;

public abstract class LoadState {

    public static final class Empty extends LoadState {
        public static final Empty INSTANCE = new Empty();
    }

    /**
     * A new instance is created per failure because each one holds its own error.
     */
    public static final class Failed extends LoadState {
        public final jr7 error;

        public Failed(jr7 error) {
            this.error = error;
        }
    }

    public static final class Done extends LoadState {
        public static final Done INSTANCE = new Done();
    }
}
