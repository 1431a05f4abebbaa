package unnamed;

/**
 * Each call builds a new SupplierState from 0.
 */
public final class ObjectSupplier implements Function0
{
    @Override
    public final Object invoke() {
        return new SupplierState(0);
    }
}
