/*
 * Result type whose Success variant wraps one payload, which the constructor requires to be
 * non-null.
 */
package unnamed;

public abstract class Outcome {

    public static final class Success extends Outcome {
        public final Payload value;

        public Success(Payload payload) {
            super();
            // getClass() throws NullPointerException on a null payload, so a Success always holds
            // a value.
            payload.getClass();
            value = payload;
        }
    }
}
