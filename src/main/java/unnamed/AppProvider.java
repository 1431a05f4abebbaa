/*
 * Supplies the App instance through get, which casts the stored source to st and returns its field
 * a as App.
 */
package unnamed;

import de.syvorix.mobile.App;

public final class AppProvider implements c08 {
    public final Object source;

    public AppProvider() {
        this.source = v59.c(1, 1, gk0.DROP_OLDEST);
    }

    public AppProvider(st module) {
        this.source = module;
    }

    @Override
    public Object get() {
        st module = (st) this.source;
        return (App) module.a;
    }
}
