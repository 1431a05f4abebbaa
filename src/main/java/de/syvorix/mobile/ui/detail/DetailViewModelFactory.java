/*
 * Builds the detail screen's view model for ViewModelProvider. Whatever class is asked for, it
 * takes the news and bookmarks repositories from the application component and pairs them with the
 * IO dispatcher. The result is returned through an unchecked cast. The CreationExtras overload
 * null-checks the extras and reuses the class-only path, and the KClass overload uses the
 * interface default.
 */
package de.syvorix.mobile.ui.detail;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.viewmodel.CreationExtras;

import de.syvorix.mobile.App;

import kotlin.reflect.KClass;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

import unnamed.AppComponent;
import unnamed.BookmarksRepository;
import unnamed.DetailViewModel;
import unnamed.NewsRepository;

public final class DetailViewModelFactory implements ViewModelProvider.Factory {
    @Override
    public final <T extends ViewModel> T create(Class<T> modelClass) {
        modelClass.getClass();

        AppComponent component = App.ComponentHolder.getComponent();

        // The news API serves the document; the bookmarks are kept in the database.
        NewsRepository apiService = component.newsRepositoryProvider.get();
        BookmarksRepository bookmarkRepository = component.bookmarksRepositoryProvider.get();
        // Handed to the view model as the dispatcher its coroutines run on.
        CoroutineDispatcher dispatcher = Dispatchers.getIO();

        DetailViewModel viewModel = new DetailViewModel(
                apiService,
                bookmarkRepository,
                dispatcher
        );

        return (T) viewModel;
    }

    @Override
    public final ViewModel create(KClass m, CreationExtras i) {
        return ViewModelProvider.Factory.super.create(m, i);
    }

    @Override
    public final ViewModel create(Class modelClass, CreationExtras extras) {
        extras.getClass();
        return this.create(modelClass);
    }
}
