/*
 * ValueProvider whose get returns null on every call.
 */
package unnamed;

public final class NullSupplier2 implements ValueProvider {
    @Override
    public final Object get() {
        return null;
    }
}
