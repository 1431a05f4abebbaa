package unnamed;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.viewmodel.CreationExtras;

import de.syvorix.mobile.App;

import kotlin.jvm.JvmClassMappingKt;
import kotlin.reflect.KClass;

public final class TopicsViewModelFactory implements ViewModelProvider.Factory {
	@Override
	public <T extends ViewModel> T create(Class<T> modelClass) {
		// Ignores modelClass; each call builds a new MyNewsPageViewModel from the component's
		// providers.
		AppComponent component = App.ComponentHolder.getComponent();
		MyNewsRepository myNewsRepository = component.myNewsRepositoryProvider.get();
		BookmarksRepository bookmarksRepository = component.bookmarksRepositoryProvider.get();
		FollowedTopicRepository topicsRepository = component.topicsRepositoryProvider.get();
		SubscriptionDao contentLoader = component.databaseProvider.get().getSubscriptionDao();
		RemoteConfig scope = component.urlConfig();
		// scope must not be null before it goes to the view model.
		scope.getClass();
		AppPreferences preferences = component.preferencesProvider.get();
		return (T) new MyNewsPageViewModel(myNewsRepository, bookmarksRepository, topicsRepository, contentLoader, scope, preferences);
	}

	@Override
	public ViewModel create(KClass modelClass, CreationExtras extras) {
		return create(JvmClassMappingKt.getJavaClass(modelClass), extras);
	}

	@Override
	public ViewModel create(Class modelClass, CreationExtras extras) {
		// Extras are ignored; the model comes from create(Class) alone.
		return this.create(modelClass);
	}
}
