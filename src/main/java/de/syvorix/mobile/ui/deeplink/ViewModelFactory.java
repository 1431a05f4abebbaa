package de.syvorix.mobile.ui.deeplink;

import de.syvorix.mobile.App;

import unnamed.AppComponent;
import unnamed.CreationExtrasHolder;
import unnamed.DeepLinkViewModel;
import unnamed.DensityScope;
import unnamed.LayoutDensity;
import unnamed.ViewModel;
import unnamed.ViewModelProvider;
import unnamed.ViewModelProviderHelper;

/**
 * Every request builds a DeepLinkViewModel with the app component's repository, whatever
 * modelClass asks for. The unchecked cast lets a mismatch show up only at the caller.
 */
public final class ViewModelFactory implements ViewModelProvider.Factory {
    @Override
    public final <T extends ViewModel> T create(Class<T> modelClass) {
        AppComponent component = App.component;
        AppComponent appComponent = App.Companion.getComponent();
        return (T) new DeepLinkViewModel(appComponent.repositoryProvider.get());
    }

    @Override
    public final ViewModel create(DensityScope densityScope, CreationExtrasHolder creationExtrasHolder) {
        return ViewModelProviderHelper.create(this, densityScope, creationExtrasHolder);
    }

    /**
     * The extras are ignored; this falls back to the class-only create.
     */
    @Override
    public final ViewModel create(Class modelClass, LayoutDensity extras) {
        return this.create(modelClass);
    }
}
