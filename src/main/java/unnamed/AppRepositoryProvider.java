package unnamed;

import de.syvorix.mobile.App;

public final class AppRepositoryProvider implements Function0 {
    @Override
    public final Object invoke() {
        // This value is unused; the repository comes from componentHolder.
        AppComponent component = App.component;
        return App.componentHolder.getComponent().appRepository();
    }
}
