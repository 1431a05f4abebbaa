package de.syvorix.mobile.ui.tv;

import de.syvorix.mobile.App;

import unnamed.AppComponent;
import unnamed.BaseViewModel;
import unnamed.DensityScope;
import unnamed.FactoryHelper;
import unnamed.LayoutDensity;
import unnamed.ModelExtras;
import unnamed.TvViewModel;
import unnamed.ViewModelHelper;
import unnamed.ViewModelProviderFactory;

/**
 * Builds a TvViewModel from the app component whatever class is requested.
 */
public final class TvViewModelFactory implements ViewModelProviderFactory.Factory {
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
        AppComponent component = App.componentHolder.getComponent();
        // Makes a new instance on every call, so caching is left to the provider that uses this
        // factory. App settings go through ViewModelHelper.lazy rather than being fetched here.
        return (T) new TvViewModel(component.tvRepositoryProvider.get(), ViewModelHelper.lazy(component.appSettingsProvider), component.provideTracking(), component.schedulerProvider.get());
    }
}
