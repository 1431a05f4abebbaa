/*
 * Supplier that reads ca0.a_4 and then always returns null.
 */
package unnamed;

public final class NullSupplier implements xq3 {
    @Override
    public final Object invoke() {
        ml9 instance = ca0.a_4;
        return null;
    }
}
