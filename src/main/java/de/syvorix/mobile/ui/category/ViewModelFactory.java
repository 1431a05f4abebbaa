/*
 * Factory for ModelProvider that returns the view model from the app component's provideViewModel
 * for any requested class. The overload taking a DensityScope hands off to FactoryDefaults.create.
 * The overload taking a Class and LayoutDensity checks the extras for null and then calls the
 * single-argument create.
 */
package de.syvorix.mobile.ui.category;

import de.syvorix.mobile.App;

import unnamed.AppComponent;
import unnamed.BaseViewModel;
import unnamed.DensityScope;
import unnamed.FactoryDefaults;
import unnamed.LayoutDensity;
import unnamed.ModelProvider;
import unnamed.ViewModelExtras;

public final class ViewModelFactory implements ModelProvider.Factory {

    @Override
    public final <T extends BaseViewModel> T create(Class<T> modelClass) {
        modelClass.getClass();
        AppComponent component = App.component;
        // The requested class is ignored apart from its null check, and the result is cast to T
        // unchecked.
        return (T) App.Companion.getComponent().provideViewModel();
    }

    @Override
    public final BaseViewModel create(DensityScope scope, ViewModelExtras extras) {
        // Delegates with this factory, the scope and the extras unchanged.
        return FactoryDefaults.create(this, scope, extras);
    }

    @Override
    public final BaseViewModel create(Class modelClass, LayoutDensity extras) {
        // The extras are checked for null and then discarded.
        extras.getClass();
        return create(modelClass);
    }
}
