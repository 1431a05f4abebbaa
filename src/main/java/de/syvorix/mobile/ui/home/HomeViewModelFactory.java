/*
 * Creates a HomeViewModel for any requested class from the app component. Three repositories come
 * from its providers, preferences and a context from its applicationModule, and one more
 * dependency from homeDependency(). The extras-taking create null-checks extras, then forwards
 * here.
 */
package de.syvorix.mobile.ui.home;

import de.syvorix.mobile.App;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.viewmodel.CreationExtras;

import unnamed.AppComponent;
import unnamed.ApplicationModule;
import unnamed.ContextModule;
import unnamed.HomeViewModel;
import unnamed.ModuleAccessors;

public final class HomeViewModelFactory implements ViewModelProvider.Factory {
    @Override
    public final <T extends ViewModel> T create(Class<T> modelClass) {
        modelClass.getClass();
        AppComponent component = App.component;
        AppComponent appComponent = App.ComponentHolder.getComponent();
        ApplicationModule appId;
        // appId keeps the applicationModule so the same module supplies both the preferences and
        // the context.
        return (T) new HomeViewModel(appComponent.startPageRepositoryProvider.get(), ModuleAccessors.appPreferences(appId = appComponent.applicationModule), appComponent.homeRepositoryProvider.get(), appComponent.contentRepositoryProvider.get(), ContextModule.provideContext(appId), appComponent.homeDependency());
    }

    @Override
    public final ViewModel create(Class modelClass, CreationExtras extras) {
        extras.getClass();
        return create(modelClass);
    }
}
