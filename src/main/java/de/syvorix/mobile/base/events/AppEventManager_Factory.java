/*
 * Supplies AppEventManager instances for injection; the manager has no dependencies, so one
 * stateless INSTANCE serves every caller and get() just constructs a new manager.
 */
package de.syvorix.mobile.base.events;

import dagger.internal.Factory;

public final class AppEventManager_Factory implements Factory<AppEventManager> {
    private final static AppEventManager_Factory INSTANCE = new AppEventManager_Factory();

    @Override
    public AppEventManager get() {
        return new AppEventManager();
    }

    public static Factory<AppEventManager> create() {
        return INSTANCE;
    }
}
