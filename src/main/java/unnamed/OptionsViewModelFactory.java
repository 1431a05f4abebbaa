/*
 * Creates a new OptionsViewModel each time it is invoked.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class OptionsViewModelFactory implements Function0 {
    @Override
    public final Object invoke() {
        return new OptionsViewModel();
    }
}
