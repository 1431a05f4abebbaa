/*
 * Creates view models from the application's dependency component. The density variant checks its
 * argument and delegates to the single-class create, while the scope variant hands off to
 * FactoryHelper. The single-class create ignores which class was asked for and returns whatever
 * provideViewModel yields.
 */
package de.syvorix.mobile.ui.tv;

import de.syvorix.mobile.App;

import unnamed.AppComponent;
import unnamed.BaseViewModel;
import unnamed.DensityScope;
import unnamed.FactoryHelper;
import unnamed.LayoutDensity;
import unnamed.ModelExtras;
import unnamed.ViewModelProviderFactory;

public final class ComponentViewModelFactory implements ViewModelProviderFactory.Factory {
    @Override
    public final BaseViewModel create(Class cls, LayoutDensity density) {
        density.getClass();
        return create(cls);
    }

    @Override
    public final BaseViewModel create(DensityScope scope, ModelExtras extras) {
        return FactoryHelper.create(this, scope, extras);
    }

    @Override
    public final <T extends BaseViewModel> T create(Class<T> cls) {
        cls.getClass();
        AppComponent appComponent = App.component;
        // The cast to T is unchecked, so a mismatch with cls only shows up where the caller uses
        // the result.
        return (T) App.componentHolder.getComponent().provideViewModel();
    }
}
