/*
 * Returns the same `ProvidedValue` given at construction on every `get` call.
 */
package unnamed;

public final class ValueSupplier implements InstanceProvider {
    public final ProvidedValue value;

    public ValueSupplier(ProvidedValue value) {
        this.value = value;
    }

    @Override
    public final Object get() {
        return this.value;
    }
}
