package de.syvorix.mobile.ui.web.zdfbrowser;

import de.syvorix.mobile.App;

import unnamed.AppState;
import unnamed.BaseViewModel;
import unnamed.ClassRef;
import unnamed.ExtrasBundle;
import unnamed.ExtrasHolder;
import unnamed.FactoryDefaults;
import unnamed.ViewModelProviders;

/**
 * Ignores the requested class and always returns the web view model from the app component; the
 * unchecked cast fails only where a caller uses the result as another type.
 */
public final class ViewModelFactory implements ViewModelProviders.Factory {
    @Override
    public final <T extends BaseViewModel> T create(Class<T> modelClass) {
        AppState appState = App.appState;
        return (T) App.Companion.getComponent().webViewModel();
    }

    @Override
    public final BaseViewModel create(ClassRef modelClass, ExtrasHolder extras) {
        return FactoryDefaults.create(this, modelClass, extras);
    }

    @Override
    public final BaseViewModel create(Class cls, ExtrasBundle extras) {
        // Extras are ignored; this overload behaves like the one-argument create.
        return create(cls);
    }
}
