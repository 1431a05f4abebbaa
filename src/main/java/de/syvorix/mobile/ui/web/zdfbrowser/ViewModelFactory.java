/*
 * Supplies the web screen's view model from the app's component, whatever class is requested. The
 * CreationExtras overloads end up in the plain create.
 */
package de.syvorix.mobile.ui.web.zdfbrowser;

import de.syvorix.mobile.App;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.viewmodel.CreationExtras;

import kotlin.reflect.KClass;

public final class ViewModelFactory implements ViewModelProvider.Factory {
    @Override
    public final <T extends ViewModel> T create(Class<T> modelClass) {
        // The requested class is ignored; if it is not the type that webViewModel returns, the
        // unchecked cast fails at the caller.
        return (T) App.ComponentHolder.getComponent().webViewModel();
    }

    @Override
    public final ViewModel create(KClass modelClass, CreationExtras extras) {
        // Uses the interface default, which passes the request on to create(Class, CreationExtras)
        // below.
        return ViewModelProvider.Factory.super.create(modelClass, extras);
    }

    @Override
    public final ViewModel create(Class cls, CreationExtras extras) {
        return create(cls);
    }
}
