package unnamed;

/**
 * Implements all four ebb queries by fetching the ebb held in delegate and forwarding the same
 * arguments. The delegate comes from gx8.l applied to the factory. The no-argument constructor
 * supplies new sb3(0) as that factory.
 */
public final class LazyDelegate implements ebb {
    public final e67 delegate;

    public LazyDelegate(ebb factory) {
        this.delegate = gx8.l(factory);
    }

    @Override
    public final int a(ud2 density) {
        return ((ebb) delegate.getValue()).a(density);
    }

    @Override
    public final int b(ud2 density, u15 direction) {
        return ((ebb) delegate.getValue()).b(density, direction);
    }

    @Override
    public final int c(ud2 density) {
        return ((ebb) delegate.getValue()).c(density);
    }

    @Override
    public final int d(ud2 density, u15 direction) {
        return ((ebb) delegate.getValue()).d(density, direction);
    }

    public LazyDelegate() {
        this(new sb3(0));
    }
}
