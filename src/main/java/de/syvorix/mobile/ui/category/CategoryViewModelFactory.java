/*
 * Builds CategoryViewModel from the app-wide component, with the news, bookmarks and topics
 * repositories from their providers and the IO dispatcher for background work. The single-argument
 * create does the work. The overload taking a Class and extras checks the extras for null and
 * discards them; the KClass overload goes to the interface's default implementation.
 */
package de.syvorix.mobile.ui.category;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.viewmodel.CreationExtras;

import de.syvorix.mobile.App;

import kotlin.reflect.KClass;

import kotlinx.coroutines.Dispatchers;

import unnamed.AppComponent;
import unnamed.CategoryViewModel;

public final class CategoryViewModelFactory implements ViewModelProvider.Factory {

    @Override
    public final <T extends ViewModel> T create(Class<T> modelClass) {
        modelClass.getClass();
        // Each create call asks the component's providers for the repositories.
        AppComponent appComponent = App.ComponentHolder.getComponent();
        // The news API serves the page; bookmarks and followed topics are kept in the database.
        return (T) new CategoryViewModel(appComponent.newsRepositoryProvider.get(),
                appComponent.bookmarksRepositoryProvider.get(), appComponent.topicsRepositoryProvider.get(),
                Dispatchers.getIO());
    }

    @Override
    public final ViewModel create(KClass scope, CreationExtras extras) {
        return ViewModelProvider.Factory.super.create(scope, extras);
    }

    @Override
    public final ViewModel create(Class modelClass, CreationExtras extras) {
        // The extras are checked for null but not used.
        extras.getClass();
        return create(modelClass);
    }

}
