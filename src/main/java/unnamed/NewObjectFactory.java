/*
 * Creates a new FeatureFlagConfiguration, constructed with 3, on every invoke.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class NewObjectFactory implements Function0 {
    @Override
    public final Object invoke() {
        return new FeatureFlagConfiguration(3);
    }
}
