package de.syvorix.mobile.ui.detail;

import de.syvorix.mobile.App;

import unnamed.ApiService;
import unnamed.AppComponent;
import unnamed.BookmarkRepository;
import unnamed.DatabaseClient;
import unnamed.DetailViewModel;
import unnamed.Dispatcher;
import unnamed.MatchRepository;
import unnamed.Providers;
import unnamed.ServiceModule;
import unnamed.Settings;
import unnamed.TrackingRequestFactory;
import unnamed.b4b;
import unnamed.c4b;
import unnamed.i86;
import unnamed.ju1;
import unnamed.m01;
import unnamed.r3b;
import unnamed.sr0;

/**
 * Builds a new DetailViewModel from the app component for any requested class. The unchecked cast
 * fails only where the caller uses the result as another type.
 */
public final class DetailViewModelFactory implements b4b.c {
    @Override
    public final <T extends r3b> T a(Class<T> modelClass) {
        modelClass.getClass();

        AppComponent appComponent = App.component;
        AppComponent component = App.Companion.getComponent();

        MatchRepository matchRepository = component.matchRepositoryProvider.get();
        BookmarkRepository bookmarkRepository = component.bookmarkRepositoryProvider.get();
        Settings settings = component.settingsProvider.get();

        // serviceModule must be non-null; its databaseClient is passed through sr0.d before use.
        ServiceModule serviceModule = component.serviceModuleProvider.get();
        serviceModule.getClass();

        DatabaseClient databaseClient = serviceModule.databaseClient;
        sr0.d(databaseClient);

        ApiService apiService = component.apiServiceProvider.get();

        // The dispatcher is obtained through Providers.lazy, not fetched directly with get().
        Dispatcher dispatcher = Providers.lazy(component.dispatcherProvider);
        TrackingRequestFactory trackingRequestFactory = component.trackingRequestFactory();

        DetailViewModel viewModel = new DetailViewModel(
                matchRepository,
                bookmarkRepository,
                settings,
                databaseClient,
                apiService,
                dispatcher,
                trackingRequestFactory
        );

        return (T) viewModel;
    }

    @Override
    public final r3b b(m01 m, i86 i) {
        return c4b.a(this, m, i);
    }

    @Override
    public final r3b c(Class modelClass, ju1 extras) {
        extras.getClass();
        return this.a(modelClass);
    }
}
