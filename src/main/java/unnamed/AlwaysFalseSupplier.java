/*
 * Returns Boolean.FALSE on every call; reading the composition-local field does not change the
 * result.
 */
package unnamed;

public final class AlwaysFalseSupplier implements Function0 {
    @Override
    public final Object invoke() {
        ProvidableCompositionLocal localInspectionMode = CompositionLocalsHolder.localInspectionMode;
        return Boolean.FALSE;
    }
}
