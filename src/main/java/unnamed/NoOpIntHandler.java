/*
 * Shared single instance that unboxes its argument as an int and returns null.
 */
package unnamed;

public final class NoOpIntHandler implements UnaryFunction {
    public static final NoOpIntHandler INSTANCE = new NoOpIntHandler();

    @Override
    public final Object invoke(Object obj) {
        ((Number) obj).intValue();
        return null;
    }
}
