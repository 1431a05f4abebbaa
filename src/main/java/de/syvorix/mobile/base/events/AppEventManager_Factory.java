package de.syvorix.mobile.base.events;

import dagger.a.b_2;

public final class AppEventManager_Factory implements b_2<AppEventManager> {
    /**
     * The factory holds no state, so one instance is shared. get() builds a new manager on every
     * call.
     */
    private final static AppEventManager_Factory INSTANCE = new AppEventManager_Factory();

    @Override
    public AppEventManager get() {
        return new AppEventManager();
    }

    public static b_2<AppEventManager> create() {
        return INSTANCE;
    }
}
