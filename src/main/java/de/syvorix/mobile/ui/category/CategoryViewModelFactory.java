package de.syvorix.mobile.ui.category;

import de.syvorix.mobile.App;

import unnamed.AppComponent;
import unnamed.AppModule;
import unnamed.BaseViewModel;
import unnamed.CategoryViewModel;
import unnamed.DensityScope;
import unnamed.DispatcherFactory;
import unnamed.FactoryDefaults;
import unnamed.FetcherFactory;
import unnamed.LayoutDensity;
import unnamed.ModelProvider;
import unnamed.ViewModelExtras;

/**
 * Every call builds a new CategoryViewModel from the app component's providers.
 */
public final class CategoryViewModelFactory implements ModelProvider.Factory {

    @Override
    public final <T extends BaseViewModel> T create(Class<T> modelClass) {
        modelClass.getClass();
        AppComponent component = App.component;
        AppComponent appComponent = App.Companion.getComponent();
        AppModule appModule;
        // Arguments are evaluated left to right, so appModule is assigned inside the
        // FetcherFactory call before DispatcherFactory reads it, and both use the same module.
        return (T) new CategoryViewModel(appComponent.repositoryProvider.get(),
                FetcherFactory.create(appModule = appComponent.appModule),
                appComponent.bookmarkServiceProvider.get(), appComponent.followServiceProvider.get(),
                appComponent.settingsProvider.get(), DispatcherFactory.create(appModule));
    }

    @Override
    public final BaseViewModel create(DensityScope scope, ViewModelExtras extras) {
        return FactoryDefaults.create(this, scope, extras);
    }

    @Override
    public final BaseViewModel create(Class modelClass, LayoutDensity extras) {
        extras.getClass();
        return create(modelClass);
    }

}
