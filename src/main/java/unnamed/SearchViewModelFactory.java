package unnamed;

import de.syvorix.mobile.App;

public final class SearchViewModelFactory
implements ViewModelProvider.Factory {
    @Override
    public final <T extends ViewModel> T create(Class<T> clazz) {
        AppComponent component = App.component;
        AppComponent appComponent = App.Companion.getComponent();
        // Builds a new view model on each call and ignores the requested class. Dependencies are
        // fetched from the component's providers every time.
        return (T) new SearchResultContentViewModel(appComponent.repositoryProvider.get(), appComponent.trackerProvider.get(), ProviderUtils.provideDependency(appComponent.appContext));
    }

    @Override
    public final ViewModel create(ClassReference modelClass, CreationExtras creationExtras) {
        return FactoryDefaults.create(this, modelClass, creationExtras);
    }

    @Override
    public final ViewModel create(Class clazz, ModelExtras extras) {
        return create(clazz);
    }
}
