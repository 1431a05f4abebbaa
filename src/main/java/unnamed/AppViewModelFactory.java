/*
 * Supplies view models from the app component: a and c ignore the requested class and return the
 * component's sharedViewModel(), cast to the caller's type.
 */
package unnamed;

import de.syvorix.mobile.App;

public final class AppViewModelFactory implements b4b.c {
	@Override
	public <T extends r3b> T a(Class<T> modelClass) {
		return (T) App.Companion.getComponent().sharedViewModel();
	}

	@Override
	public r3b b(m01 modelClass, i86 extras) {
		return c4b.a(this, modelClass, extras);
	}

	@Override
	public r3b c(Class modelClass, ju1 extras) {
		return this.a(modelClass);
	}
}
