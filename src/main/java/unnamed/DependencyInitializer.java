package unnamed;

import de.syvorix.mobile.App;

import kotlin.jvm.functions.Function0;

/** The topic sync that the briefings are subscribed through, from the application component. */
public final class DependencyInitializer implements Function0 {
    public final int kind;

    public DependencyInitializer(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        return App.ComponentHolder.getComponent().notificationTopicSyncProvider.get();
    }
}
