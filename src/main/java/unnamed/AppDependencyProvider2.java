/*
 * Each invoke fetches the application component and returns its provide() result.
 */
package unnamed;

import de.syvorix.mobile.App;

public final class AppDependencyProvider2 implements Function0 {
    @Override
    public final Object invoke() {
        return App.Companion.getComponent().provide();
    }
}
