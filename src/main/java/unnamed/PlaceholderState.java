/*
 * Abstract state with two subtypes: Pending, which has no shared instance, and Ready, exposed as a
 * single shared INSTANCE.
 */
package unnamed;

public abstract class PlaceholderState {
    public static final class Pending extends PlaceholderState {
    }

    public static final class Ready extends PlaceholderState {
        public static final PlaceholderState.Ready INSTANCE = new PlaceholderState.Ready();
    }
}
