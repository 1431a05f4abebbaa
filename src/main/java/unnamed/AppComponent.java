/*
 * Wires the app's services by hand in Dagger's style. The constructor stores the four modules and
 * assigns one provider per service, and each lambda reads other provider fields only when it is
 * called. Most providers are wrapped in DoubleCheck, so the first get builds the object together
 * with its dependencies and later gets return that same object. The methods below build view
 * models and helpers afresh on each call from those shared objects. start has to run before
 * anything reads dates or the theme.
 */
package unnamed;

import android.content.Context;
import android.appwidget.AppWidgetManager;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.google.gson.Gson;
import com.jakewharton.threetenabp.AndroidThreeTen;
import com.torvetia.app.sdk.AppSdk;

import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.InstanceFactory;
import dagger.internal.Provider;

import de.syvorix.mobile.App;
import de.syvorix.mobile.db.HeuteDb;

import com.pelrivo.breakingpush.BreakingPush;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

import org.threeten.bp.Clock;

/**
 * The app's object graph, built once in App.onCreate. Each provider hands out one instance for the
 * whole process.
 */
public final class AppComponent {
    /**
     * The modules stay for the lifetime of the graph; AppData also reaches the App through
     * applicationModule.
     */
    public final ApplicationModule applicationModule;
    public final NetworkModule networkModule;
    public final PreferencesModule preferencesModule;
    public final ConfigModule configModule;
    /**
     * Wraps the App that already exists, so get hands back that same instance.
     */
    public final Factory<App> appLazy;
    public final Provider<AppEventManager> foregroundTrackerProvider;
    public final Provider<WidgetWorkerModule> workerModuleProvider;
    public final Provider<RemoteConfig> remoteConfigProvider;
    public final Provider<HeuteDb> databaseProvider;
    public final Provider<SharedPreferences> sharedPreferencesProvider;
    public final Provider<OkHttpClient> okHttpClientProvider;
    public final Provider<Gson> gsonProvider;
    public final Provider<NewsRepository> newsRepositoryProvider;
    public final Provider<BookmarksRepository> bookmarksRepositoryProvider;
    // Settings, their detail pages and page-view tracking.
    public final Provider<AppSettingsStore> appSettingsProvider;
    public final Provider<AnalyticsTracker> analyticsTrackerProvider;
    public final Provider<NielsenHolder> nielsenProvider;
    public final Provider<TeaserTracker> teaserTrackerProvider;
    public final Provider<SettingsFontScaleViewModel> settingsStoreProvider;
    public final Provider<DisclaimerRepository> documentRepository;
    public final Provider<SubscriptionService> subscriptionServiceProvider;
    public final Provider<PushSettingsService> pushSettingsServiceProvider;
    public final Provider<PlaybackSettingsStore> playbackSettingsProvider;
    // Search
    public final Provider<SearchRepository> searchRepositoryProvider;
    public final Provider<SearchRepository> searchSuggestionsProvider;
    public final Provider<PageDao> searchHistoryProvider;
    // The home page: its start page, weather and bookmarked teasers.
    public final Provider<StartPageRepository> startPageRepositoryProvider;
    public final Provider<HomeRepository> homeRepositoryProvider;
    public final Provider<ContentRepository> contentRepositoryProvider;
    // My News: followed topics, their teasers, bookmarks and hints.
    public final Provider<AppPreferences> preferencesProvider;
    public final Provider<FollowedTopicRepository> topicsRepositoryProvider;
    public final Provider<MyNewsRepository> myNewsRepositoryProvider;
    // The TV tab and the players.
    public final Provider<MediaTimestampStore> mediaTimestampStoreProvider;
    public final Provider<PlayerManager<HolderInterface>> playerManagerProvider;
    public final Provider<TeaserActions> teaserActionsProvider;
    public final Provider<TvRepository> tvRepositoryProvider;
    public final Provider<CoroutineDispatcher> schedulerProvider;
    // Onboarding, consent, widgets.
    public final Provider<NotificationTopicSync> notificationTopicSyncProvider;
    public final Provider<WidgetRepository> widgetRepositoryProvider;
    public final Provider<ConsentManager> consentManagerProvider;
    /**
     * Made together with the component rather than through a provider, so it exists before any
     * provider runs.
     */
    public final ConsentEvents consent = new ConsentEvents();

    /**
     * The lambdas capture this and read sibling provider fields at get time, not at assignment.
     * The order of the assignments is therefore free, as long as no get runs before the
     * constructor returns; a get here could meet a field that is still null.
     */
    public AppComponent(ApplicationModule applicationModule, NetworkModule networkModule,
            PreferencesModule preferencesModule, ConfigModule configModule) {
        this.applicationModule = applicationModule;
        this.networkModule = networkModule;
        this.preferencesModule = preferencesModule;
        this.configModule = configModule;
        this.appLazy = InstanceFactory.create(applicationModule.application);
        // A constructor reference serves as the provider, and DoubleCheck calls it only once.
        this.foregroundTrackerProvider = DoubleCheck.provider((Provider<AppEventManager>) AppEventManager::new);
        this.remoteConfigProvider = DoubleCheck.provider(
                (Provider<RemoteConfig>) () -> configModule.provideRemoteConfig(applicationModule.application));
        this.databaseProvider = DoubleCheck.provider(
                (Provider<HeuteDb>) () -> preferencesModule.provideDatabase(applicationModule.application));
        this.sharedPreferencesProvider = DoubleCheck.provider(
                (Provider<SharedPreferences>) () -> preferencesModule.providePreferences(applicationModule.application));
        // The client comes from HttpClientProvider, built from the network module and a supplier
        // of the App; its untyped result is cast.
        this.okHttpClientProvider = DoubleCheck.provider((Provider<OkHttpClient>) () -> (OkHttpClient)
                new HttpClientProvider(networkModule, () -> applicationModule.application).get());
        this.gsonProvider = DoubleCheck.provider((Provider<Gson>) () -> (Gson) new GsonProvider().get());
        // The first get builds the HTTP client, the remote config and Gson, in that order, and
        // then the repository from them.
        this.newsRepositoryProvider = DoubleCheck.provider((Provider<NewsRepository>) () ->
                networkModule.provideNewsRepository(okHttpClientProvider.get(), urlConfig(), gsonProvider.get()));
        this.bookmarksRepositoryProvider = DoubleCheck.provider(
                (Provider<BookmarksRepository>) () -> new BookmarksRepository(databaseProvider.get().getBookmarkDao()));
        this.appSettingsProvider = DoubleCheck.provider((Provider<AppSettingsStore>) () ->
                new AppSettingsStore(sharedPreferencesProvider.get()));
        // The sender gets the consent preferences. It checks them on each send, so an event's
        // privacy mode follows the consent stored at that moment, not at build time.
        this.analyticsTrackerProvider = DoubleCheck.provider(
                (Provider<AnalyticsTracker>) () -> new AnalyticsTracker(new EventSender(new ConsentPreferences(applicationModule.application))));
        this.nielsenProvider = DoubleCheck.provider((Provider<NielsenHolder>) () -> new NielsenHolder(new AppSdk()));
        // The tracker sends through the shared client and settings, and its work is given the IO
        // dispatcher.
        this.teaserTrackerProvider = DoubleCheck.provider((Provider<TeaserTracker>) () -> new TeaserTracker(okHttpClientProvider.get(),
                appSettingsProvider.get(), new ConsentSource(), Dispatchers.getIO()));
        this.settingsStoreProvider = DoubleCheck.provider(
                (Provider<SettingsFontScaleViewModel>) () -> new SettingsFontScaleViewModel(appSettingsProvider.get()));
        this.documentRepository = DoubleCheck.provider((Provider<DisclaimerRepository>) () ->
                new DisclaimerRepository(newsRepositoryProvider.get()));
        // Search: the news API's search through Retrofit with the app's client and Gson; the history in the database.
        this.searchRepositoryProvider = DoubleCheck.provider((Provider<SearchRepository>) () -> new SearchRepository(new Retrofit.Builder()
                .baseUrl("https://api.example/").client(okHttpClientProvider.get())
                .addConverterFactory(GsonConverterFactory.create(gsonProvider.get())).build()
                .create(SearchRepository.SearchService.class), remoteConfigProvider.get()));
        // The search provider itself, not a second DoubleCheck, so suggestions and results share
        // one SearchRepository.
        this.searchSuggestionsProvider = searchRepositoryProvider;
        // Not cached here: each get asks the one database for its page DAO.
        this.searchHistoryProvider = () -> databaseProvider.get().getPageDao();
        this.mediaTimestampStoreProvider = DoubleCheck.provider((Provider<MediaTimestampStore>) MediaTimestampStore::new);
        // The manager is given the App, the shared timestamp store and DecoderCheck.INSTANCE.
        this.playerManagerProvider = DoubleCheck.provider((Provider<PlayerManager<HolderInterface>>) () ->
                new PlayerManager<>(applicationModule.application, mediaTimestampStoreProvider.get(), DecoderCheck.INSTANCE));
        // The player's settings keep a file of their own: their quality is stored by name under the key
        // under which the app's settings hold an older version's quality tier, as a number.
        this.playbackSettingsProvider = DoubleCheck.provider((Provider<PlaybackSettingsStore>) () -> new PlaybackSettingsStore(
                applicationModule.application.getSharedPreferences("player_settings", Context.MODE_PRIVATE), sharedPreferencesProvider.get(), new SettingsSource()));
        // The connectivity service is looked up once, from the App's context, when the first get
        // runs.
        this.teaserActionsProvider = DoubleCheck.provider((Provider<TeaserActions>) () -> new TeaserActions(appSettingsProvider.get(),
                (ConnectivityManager) applicationModule.application.getSystemService(Context.CONNECTIVITY_SERVICE)));
        this.tvRepositoryProvider = DoubleCheck.provider((Provider<TvRepository>) () -> new TvRepository(newsRepositoryProvider.get(), gsonProvider.get()));
        // Not wrapped: each get returns Dispatchers.getDefault.
        this.schedulerProvider = Dispatchers::getDefault;
        this.startPageRepositoryProvider = DoubleCheck.provider((Provider<StartPageRepository>) () ->
                new StartPageRepository(newsRepositoryProvider.get()));
        this.homeRepositoryProvider = DoubleCheck.provider((Provider<HomeRepository>) () -> new HomeRepository(
                newsRepositoryProvider.get(), appSettingsProvider.get()));
        // Uses the same bookmark DAO of the same database as BookmarksRepository.
        this.contentRepositoryProvider = DoubleCheck.provider(
                (Provider<ContentRepository>) () -> new ContentRepository(databaseProvider.get().getBookmarkDao()));
        this.preferencesProvider = DoubleCheck.provider((Provider<AppPreferences>) () ->
                new AppPreferences(sharedPreferencesProvider.get()));
        this.topicsRepositoryProvider = DoubleCheck.provider((Provider<FollowedTopicRepository>) () ->
                new FollowedTopicRepository(databaseProvider.get().getImageDao(), Dispatchers.getIO()));
        this.myNewsRepositoryProvider = DoubleCheck.provider((Provider<MyNewsRepository>) () ->
                new MyNewsRepository(newsRepositoryProvider.get(), Dispatchers.getIO()));
        this.widgetRepositoryProvider = DoubleCheck.provider(
                (Provider<WidgetRepository>) () -> new WidgetRepository(databaseProvider.get().getFabDao()));
        // The system clock and the widget manager are captured once, when the module is first
        // requested.
        this.workerModuleProvider = DoubleCheck.provider((Provider<WidgetWorkerModule>) () -> new WidgetWorkerModule(
                new WidgetWorkerFactory(newsRepositoryProvider.get(), widgetRepositoryProvider.get(), Clock.systemDefaultZone(),
                        AppWidgetManager.getInstance(applicationModule.application))));
        // consentConfig is read from the remote config on the first get, with the given URL when
        // that key is absent. Values that arrive later don't reach this instance.
        this.consentManagerProvider = DoubleCheck.provider((Provider<ConsentManager>) () -> new ConsentManager(applicationModule.application,
                urlConfig().getString("consentConfig", "https://api.example/news/consent"), applicationModule.application.appScope));
        // The breaking push object is read once and handed to both the subscriber and the sync, so
        // the two work on the same instance.
        this.notificationTopicSyncProvider = DoubleCheck.provider((Provider<NotificationTopicSync>) () -> {
            BreakingPush breakingPush = (BreakingPush) applicationModule.application.breakingPushLazy.getValue();
            return new NotificationTopicSync(applicationModule.application, new TopicSettings(urlConfig()), appSettingsProvider.get(),
                    new NavigationPreferences(sharedPreferencesProvider.get()), new TopicSubscriber(breakingPush),
                    databaseProvider.get().getSubscriptionDao(), breakingPush, urlConfig(), Dispatchers.getIO());
        });
        this.subscriptionServiceProvider = DoubleCheck.provider((Provider<SubscriptionService>) () ->
                new SubscriptionService((BreakingPush) applicationModule.application.breakingPushLazy.getValue()));
        // The first get here also builds NotificationTopicSync through its provider.
        this.pushSettingsServiceProvider = DoubleCheck.provider((Provider<PushSettingsService>) () ->
                new PushSettingsService(notificationTopicSyncProvider.get(), (BreakingPush) applicationModule.application.breakingPushLazy.getValue()));
    }

    /** The hints of My News. */
    public final PopupHelper tooltipHelper() {
        // A new helper on each call, over the one AppPreferences.
        return new PopupHelper(preferencesProvider.get());
    }

    /** Builds the bookmarks page's view model. */
    public final ViewModelProvider.Factory getBookmarksFactory() {
        // The factory ignores modelClass and always builds a BookmarksViewModel. The unchecked
        // cast makes the caller fail if any other class is asked for.
        return new ViewModelProvider.Factory() {
            @Override
            public <T extends ViewModel> T create(Class<T> modelClass) {
                // Both dispatcher arguments get the IO dispatcher.
                return (T) new BookmarksViewModel(bookmarksRepositoryProvider.get(), newsRepositoryProvider.get(),
                        Dispatchers.getIO(), Dispatchers.getIO());
            }
        };
    }

    /** The dispatcher on which the home page builds its rows. */
    public final CoroutineDispatcher homeDependency() {
        // The same default dispatcher that schedulerProvider yields.
        return Dispatchers.getDefault();
    }

    /**
     * Readies what the graph's classes need before the first of them runs: the time-zone rules that
     * the threetenbp dates read, and the theme that the user chose.
     */
    public final void start() {
        // The time-zone data is loaded first, then the stored dark-mode choice is applied. That
        // second step builds the settings store if it has not been built yet.
        AndroidThreeTen.init(applicationModule.application);
        DarkModeSelection.apply(appSettingsProvider.get().getSelectedDarkMode2());
    }

    /** The remote configuration, which holds the URLs of the app's servers. */
    public final RemoteConfig urlConfig() {
        // The same RemoteConfig instance that remoteConfigProvider holds.
        return remoteConfigProvider.get();
    }

    /**
     * A new view model on each call. AppData comes from the App's lazy holder, and the surveys get
     * a new repository and tracker each time.
     */
    public final MainViewModel mainViewModel() {
        App app = applicationModule.application;
        return new MainViewModel(app, remoteConfigProvider.get(), (AppData) app.appDataLazy.getValue(),
                new SurveyRepository(new SurveyApi(newsRepositoryProvider.get())), new SurveyTracker(appSettingsProvider.get()));
    }

    // Web pages and web stories
    public final de.syvorix.mobile.ui.web.zdfbrowser.ExozetWebViewModel webViewModel() {
        // New on each call; the connectivity state and the user repository are created afresh from
        // the App.
        App app = applicationModule.application;
        return new de.syvorix.mobile.ui.web.zdfbrowser.ExozetWebViewModel(gsonProvider.get(), newsRepositoryProvider.get(),
                new ConnectivityState(app), bookmarksRepositoryProvider.get(),
                topicsRepositoryProvider.get(), kotlinx.coroutines.Dispatchers.getIO(),
                new UserRepository(app));
    }

    // Search: the search screens share one view model in the activity.
    public final SearchViewModel searchViewModel() {
        // Each call returns a new SearchViewModel built with no arguments; this method and the
        // next build the same type.
        return new SearchViewModel();
    }

    public final SearchViewModel searchResultViewModel() {
        return new SearchViewModel();
    }
}
