/*
 * Supplies a fresh wrapper around the shared defaults value on each call.
 */
package unnamed;

public final class DefaultValueSupplier implements Function0 {
    @Override
    public final Object invoke() {
        return new ValueWrapper<>(DefaultsHolder.defaults.value);
    }
}
