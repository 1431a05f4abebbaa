package de.syvorix.mobile.ui.tv;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.viewmodel.CreationExtras;

import dagger.internal.DoubleCheck;

import de.syvorix.mobile.App;

import unnamed.AppComponent;
import unnamed.TvViewModel;

/**
 * Builds a TvViewModel from the app component whatever class is requested.
 */
public final class TvViewModelFactory implements ViewModelProvider.Factory {
    @Override
    public final ViewModel create(Class cls, CreationExtras density) {
        density.getClass();
        return create(cls);
    }

    @Override
    public final <T extends ViewModel> T create(Class<T> cls) {
        cls.getClass();
        AppComponent component = App.ComponentHolder.getComponent();
        // Makes a new instance on every call, so caching is left to the provider that uses this
        // factory. App settings go through DoubleCheck.lazy rather than being fetched here.
        return (T) new TvViewModel(component.tvRepositoryProvider.get(), DoubleCheck.lazy(component.appSettingsProvider), component.schedulerProvider.get());
    }
}
