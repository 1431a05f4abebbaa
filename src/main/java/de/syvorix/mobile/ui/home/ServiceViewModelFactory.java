/*
 * Returns the app component's serviceViewModel for any requested class, cast to the caller's type.
 * The density/owner entry point hands off to ViewModelFactoryDefaults, and the extras one
 * null-checks extras, then calls this create.
 */
package de.syvorix.mobile.ui.home;

import de.syvorix.mobile.App;

import unnamed.AppComponent;
import unnamed.DensityScope;
import unnamed.LayoutDensity;
import unnamed.ModelOwner;
import unnamed.ViewModel;
import unnamed.ViewModelFactoryDefaults;
import unnamed.ViewModelProvider;

public final class ServiceViewModelFactory implements ViewModelProvider.Factory {
    @Override
    public final <T extends ViewModel> T create(Class<T> modelClass) {
        // Throws NullPointerException on a null class; otherwise the class plays no part in the
        // result.
        modelClass.getClass();
        AppComponent component = App.component;
        return (T) App.Companion.getComponent().serviceViewModel();
    }

    @Override
    public final ViewModel b(DensityScope density, ModelOwner owner) {
        return ViewModelFactoryDefaults.create(this, density, owner);
    }

    @Override
    public final ViewModel create(Class modelClass, LayoutDensity extras) {
        extras.getClass();
        return create(modelClass);
    }
}
