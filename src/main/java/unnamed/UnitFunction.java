/*
 * Invoking it has no effect beyond returning gra.a each time.
 */
package unnamed;

public final class UnitFunction implements xq3 {
    @Override
    public final Object invoke() {
        return gra.a;
    }
}
