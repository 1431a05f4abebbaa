package unnamed;

/**
 * Supplier that always returns the shared Unit instance.
 */
public final class UnitSupplier implements Function0 {
    @Override
    public final Object invoke() {
        return Unit.INSTANCE;
    }
}
