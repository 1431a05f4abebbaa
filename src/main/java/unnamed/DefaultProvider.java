/*
 * A no-argument xq3 whose invoke reads cr.a and then returns q92.a.
 */
package unnamed;

public final class DefaultProvider implements xq3 {

    @Override
    public final Object invoke() {
        ys2 provider = cr.a;
        return q92.a;
    }
}
