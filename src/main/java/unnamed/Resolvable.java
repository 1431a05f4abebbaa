/*
 * An element of a scope context that exposes a value, looked up through the singleton Key.
 */
package unnamed;

public interface Resolvable extends ScopeContext.Element {

    Object getValue();

    public final class Key implements ScopeContext.Key<Resolvable> {

        public static final Key key = new Key();
    }
}
