/*
 * Supplies the search screen's view model from the app's component. Every create call returns the
 * component's searchResultViewModel whatever class is requested. The CreationExtras overload
 * ignores the extras and delegates to create(Class).
 */
package de.syvorix.mobile.ui.search.result;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.viewmodel.CreationExtras;

import de.syvorix.mobile.App;

import kotlin.reflect.KClass;

import unnamed.AppComponent;

public final class SearchResultViewModelFactory implements ViewModelProvider.Factory {
    @Override
    public final <T extends ViewModel> T create(Class<T> modelClass) {
        AppComponent component = App.component;
        // The requested class is not checked; the result is cast to T unchanged.
        return (T) App.ComponentHolder.getComponent().searchResultViewModel();
    }

    @Override
    public final ViewModel create(KClass modelClass, CreationExtras extras) {
        // The KClass overload is left to the interface default rather than overridden here.
        return ViewModelProvider.Factory.super.create(modelClass, extras);
    }

    @Override
    public final ViewModel create(Class modelClass, CreationExtras extras) {
        // Extras are ignored, and creation always goes through create(Class).
        return create(modelClass);
    }
}
