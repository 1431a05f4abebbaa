/*
 * Supplier that builds and returns a new DpValue of 48 on every invoke.
 */
package unnamed;

public final class DefaultElevationProvider implements Func0 {
    @Override
    public final Object invoke() {
        return new DpValue(48.0F);
    }
}
