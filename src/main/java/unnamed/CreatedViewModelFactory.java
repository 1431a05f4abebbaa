package unnamed;

import de.syvorix.mobile.App;

/**
 * This [ModelProvider.Factory] returns the view model created by the app component,
 * which gives the view model access to the shared application component.
 */
public final class CreatedViewModelFactory implements ModelProvider.Factory {
    @Override
    public final <T extends BaseViewModel> T create(Class<T> modelClass) {
        // getClass() makes a null model class throw before any view model is created.
        modelClass.getClass();
        AppComponent component = App.component;
        // The app component decides which view model is created. modelClass only serves the
        // unchecked cast to T.
        return (T) App.Companion.getComponent().createViewModel();
    }

    @Override
    public final BaseViewModel create(DensityScope densityScope, ModelExtras creationExtras) {
        return FactoryDefaults.create(this, densityScope, creationExtras);
    }

    @Override
    public final BaseViewModel create(Class cls, LayoutDensity layoutDensity) {
        layoutDensity.getClass();
        return create(cls);
    }
}
