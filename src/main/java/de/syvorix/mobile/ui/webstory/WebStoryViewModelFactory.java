package de.syvorix.mobile.ui.webstory;

import de.syvorix.mobile.App;

import unnamed.CreationExtras;
import unnamed.FactoryDefaults;
import unnamed.ModelClassReference;
import unnamed.ModelExtras;
import unnamed.ViewModel;
import unnamed.ViewModelProvider;

/**
 * Every create overload returns the app component's BrowserViewModel, whatever model class is
 * requested. The cast to T is unchecked.
 */
public final class WebStoryViewModelFactory implements ViewModelProvider.Factory {
    @Override
    public final <T extends ViewModel> T create(Class<T> modelClass) {
        return (T) App.Companion.getAppComponent().getBrowserViewModel();
    }

    @Override
    public final ViewModel create(ModelClassReference modelClass, ModelExtras extras) {
        return FactoryDefaults.create(this, modelClass, extras);
    }

    @Override
    public final ViewModel create(Class modelClass, CreationExtras extras) {
        // Extras are ignored; this delegates to the class-only overload.
        return create(modelClass);
    }
}
