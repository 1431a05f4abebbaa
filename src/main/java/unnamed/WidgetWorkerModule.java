package unnamed;

import androidx.work.DelegatingWorkerFactory;

/**
 * The WorkManager worker factory that App hands to WorkManager; the widget worker's factory
 * (WidgetWorkerFactory) is added to it.
 */
public final class WidgetWorkerModule extends DelegatingWorkerFactory {
    public WidgetWorkerModule(WidgetWorkerFactory widgetWorkerFactory) {
        addFactory(widgetWorkerFactory);
    }
}
