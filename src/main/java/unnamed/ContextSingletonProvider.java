/*
 * Provides the one shared AppDatabase, creating it on the first get from the stored context and
 * the settings of an AppDatabase.Builder.
 */
package unnamed;

import android.content.Context;

public final class ContextSingletonProvider implements Provider3 {
	public final Context context;

	public ContextSingletonProvider(Context context) {
		this.context = context;
	}

	@Override
	public final Object get() {
		Context context = this.context;
		Lock lock = AppDatabase.lock;
		AppDatabase instance;
		// Checking and creating inside the class lock means concurrent first calls build only one
		// instance; later calls ignore context.
		synchronized (AppDatabase.class) {
			if (AppDatabase.instance == null) {
				AppDatabase.Builder builder = new AppDatabase.Builder(context);
				AppDatabase.instance = new AppDatabase(builder.name, builder.version, builder.factory, builder.callback, builder.options);
			}
			instance = AppDatabase.instance;
		}
		return instance;
	}
}
