package unnamed;

import de.syvorix.mobile.App;

/**
 * Zero-argument function that returns the repository from the application's shared component each
 * time it is invoked.
 */
public final class AppRepositoryProvider2 implements xq3 {
    @Override
    public final Object invoke() {
        AppHolder holder = App.holder;
        return App.Companion.getComponent().getRepository();
    }
}
