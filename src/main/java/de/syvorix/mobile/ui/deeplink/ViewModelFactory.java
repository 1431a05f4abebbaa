/*
 * Supplies DeepLinkViewModel instances to ViewModelProvider. It takes the news repository from the
 * application-wide AppComponent.
 */
package de.syvorix.mobile.ui.deeplink;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.viewmodel.CreationExtras;

import de.syvorix.mobile.App;

import kotlin.reflect.KClass;

import unnamed.AppComponent;
import unnamed.DeepLinkViewModel;

public final class ViewModelFactory implements ViewModelProvider.Factory {
    @Override
    public final <T extends ViewModel> T create(Class<T> modelClass) {
        AppComponent appComponent = App.ComponentHolder.getComponent();
        // modelClass is not inspected, so every request yields a DeepLinkViewModel cast to T.
        return (T) new DeepLinkViewModel(appComponent.newsRepositoryProvider.get());
    }

    @Override
    public final ViewModel create(KClass densityScope, CreationExtras creationExtrasHolder) {
        // The KClass overload falls back to the interface default.
        return ViewModelProvider.Factory.super.create(densityScope, creationExtrasHolder);
    }

    @Override
    public final ViewModel create(Class modelClass, CreationExtras extras) {
        // The extras are dropped and the call is routed to the single-argument create.
        return this.create(modelClass);
    }
}
