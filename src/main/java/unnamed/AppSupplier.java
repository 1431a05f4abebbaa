/*
 * Supplies a value chosen by the type code given at construction: code 0 returns the consent
 * manager from the application component's provider, and every other code returns the boxed float
 * 1.0.
 */
package unnamed;

import de.syvorix.mobile.App;
import de.syvorix.mobile.ui.cmp.CmpActivity;

import kotlin.jvm.functions.Function0;

public final class AppSupplier implements Function0 {
    public final int type;

    public AppSupplier(int type) {
        this.type = type;
    }

    @Override
    public final Object invoke() {
        switch (this.type) {
            case 0: {
                int defaultValue = CmpActivity.DEFAULT_VALUE;
                AppComponent component = App.component;
                return App.ComponentHolder.getComponent().consentManagerProvider.get();
            }
            default:
                return Float.valueOf(1.0f);
        }
    }
}
