/*
 * Holds a cached callback and state together; clear() drops both references at once.
 */
package unnamed;

public final class CachedRefs {

    public CachedCallback callback;
    public CachedState state;

    public final void clear() {
        this.callback = null;
        this.state = null;
    }
}
