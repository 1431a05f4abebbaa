/*
 * A ViewModel factory that always returns the app component's primary view model, whatever class
 * is requested; the other overloads route back to it.
 */
package unnamed;

import de.syvorix.mobile.App;

public final class PrimaryViewModelFactory
implements ViewModelProvider.Factory {
    @Override
    public final <T extends ViewModel> T create(Class<T> primaryViewModel) {
        AppComponent component = App.component;
        // The requested class is ignored, so if it does not match T the unchecked cast fails with
        // a ClassCastException at the caller.
        return (T) App.Companion.getComponent().getPrimaryViewModel();
    }

    @Override
    public final ViewModel create(ClassReference modelClass, CreationExtras creationExtras) {
        return FactoryDefaults.create(this, modelClass, creationExtras);
    }

    @Override
    public final ViewModel create(Class clazz, ModelExtras extras) {
        return create(clazz);
    }
}
