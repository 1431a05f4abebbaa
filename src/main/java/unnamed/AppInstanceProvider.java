/*
 * Supplies a screen dependency each time it is invoked, by reading the dependency provider from
 * the application's shared graph.
 */
package unnamed;

import de.syvorix.mobile.App;
import de.syvorix.mobile.ui.MainActivity;

public final class AppInstanceProvider implements Callback0 {
    @Override
    public final Object invoke() {
        int i = MainActivity.stableFlags;
        AppHolder holder = App.holder;
        return (ScreenDependency) App.Companion.getGraph().dependencyProvider.get();
    }
}
