/*
 * A ViewModel factory that builds a SearchResultContentViewModel from app-component dependencies;
 * the extras overloads fall back to the default behaviour or to create(Class).
 */
package unnamed;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.viewmodel.CreationExtras;

import de.syvorix.mobile.App;

import kotlin.reflect.KClass;

import kotlinx.coroutines.Dispatchers;

public final class SearchViewModelFactory
implements ViewModelProvider.Factory {
    @Override
    public final <T extends ViewModel> T create(Class<T> clazz) {
        AppComponent component = App.component;
        AppComponent appComponent = App.ComponentHolder.getComponent();
        // Each call builds a new view model from the component's search and bookmarks providers
        // and the IO dispatcher; clazz is ignored.
        return (T) new SearchResultContentViewModel(appComponent.searchRepositoryProvider.get(), appComponent.bookmarksRepositoryProvider.get(), Dispatchers.getIO());
    }

    @Override
    public final ViewModel create(KClass modelClass, CreationExtras creationExtras) {
        return ViewModelProvider.Factory.super.create(modelClass, creationExtras);
    }

    @Override
    public final ViewModel create(Class clazz, CreationExtras extras) {
        // The extras are ignored.
        return create(clazz);
    }
}
