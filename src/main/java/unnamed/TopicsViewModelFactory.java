package unnamed;

import de.syvorix.mobile.App;

public final class TopicsViewModelFactory implements b4b.c {
	@Override
	public <T extends r3b> T a(Class<T> modelClass) {
		// Ignores modelClass; each call builds a new MyNewsViewModel from the component's
		// providers.
		AppComponent component = App.Companion.getComponent();
		MyNewsRepository myNewsRepository = component.myNewsRepositoryProvider.get();
		BookmarksRepository bookmarksRepository = component.bookmarksRepositoryProvider.get();
		TopicsRepository topicsRepository = component.topicsRepositoryProvider.get();
		ContentLoader contentLoader = component.contentLoader();
		AppModule appModule = component.appModuleProvider.get();
		AppScope scope = appModule.scope;
		// scope is passed to sr0.d before it goes to the view model.
		sr0.d(scope);
		AppPreferences preferences = component.preferencesProvider.get();
		return (T) new MyNewsViewModel(myNewsRepository, bookmarksRepository, topicsRepository, contentLoader, scope, preferences);
	}

	@Override
	public r3b b(m01 modelClass, i86 extras) {
		return c4b.a(this, modelClass, extras);
	}

	@Override
	public r3b c(Class modelClass, ju1 extras) {
		// Extras are ignored; the model comes from a alone.
		return this.a(modelClass);
	}
}
