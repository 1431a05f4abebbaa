/*
 * Hands out one shared AppRepository and builds it on first demand from a Builder seeded with this
 * provider's context.
 */
package unnamed;

import android.content.Context;

public final class ContextSingletonProvider2 implements Provider3 {
    public final Context context;

    public ContextSingletonProvider2(Context context) {
        this.context = context;
    }

    @Override
    public final Object get() {
        Context context = this.context;
        // Read only to make sure the repository class is initialised
        AppRepositoryConfig config = AppRepository.config;
        AppRepository instance;
        // The check and the creation both run under the class lock, so concurrent first calls
        // build only one instance. Later calls return that instance even when this provider holds
        // a different context.
        synchronized (AppRepository.class) {
            if (AppRepository.instance == null) {
                AppRepository.Builder builder = new AppRepository.Builder(context);
                AppRepository.instance = new AppRepository(builder.first, builder.second, builder.third, builder.fourth, builder.fifth);
            }
            instance = AppRepository.instance;
        }
        return instance;
    }
}
