/*
 * Zero-argument function that always returns EmptyValues.INSTANCE.
 */
package unnamed;

public final class ConstantSupplier implements Function0 {
    @Override
    public final Object invoke() {
        return EmptyValues.INSTANCE;
    }
}
