/*
 * Factory that creates a HighlightDataController from a data holder backed by file helpers on the
 * stored context, wrapped as an iterable, plus the shared ContextTracker instance.
 */
package unnamed;

import android.content.Context;

public final class ContextBuilder implements ControllerFactory {
    public final Context context;

    public ContextBuilder(Context context) {
        this.context = context;
    }

    @Override
    public final HighlightDataController build() {
        DispatcherSet dispatchers = DispatcherSet.INSTANCE;
        Context appContext = context;
        // ScopeFactory builds the holder from the shared dispatcher set and a FileHelpers made
        // from 1 and the context.
        DataHolder holder = ScopeFactory.create(dispatchers, new FileHelpers(1, appContext));
        DataHolderIterable iterable = new DataHolderIterable(holder);
        ThemeDefaults defaults = DefaultType.DEFAULTS;
        ContextTracker observerFactory = ContextTracker.INSTANCE;
        return new HighlightDataController(iterable, observerFactory);
    }
}
