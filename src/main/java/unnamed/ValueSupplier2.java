/*
 * Defers to the owner's lazy value, reading it only when invoked.
 */
package unnamed;

public final class ValueSupplier2 implements Function0 {
    public final LazyHolder owner;

    public ValueSupplier2(LazyHolder lazyHolder) {
        this.owner = lazyHolder;
    }

    @Override
    public final Object invoke() {
        return this.owner.lazyValue.getValue();
    }
}
