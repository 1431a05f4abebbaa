package unnamed;

import kotlin.jvm.functions.Function0;

/** The disclaimer's actions, made on first use. */
public final class AdapterInitializer implements Function0 {
    @Override
    public final Object invoke() {
        return new DisclaimerActions(new DisclaimerActions.Handler());
    }
}
