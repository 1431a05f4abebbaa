/*
 * Sets up the application. onCreate builds the dependency graph and stores it in a static field,
 * then uses the graph to start services, register the foreground tracker, set up the push library,
 * and launch the bookmark and push-topic syncs on a background coroutine scope. ComponentHolder
 * reads the graph and throws until onCreate has stored it, so every graph lookup, including the
 * WorkManager configuration, needs onCreate to have run first. The push app id, push client and
 * app data come from lazies built in the constructor.
 */
package de.syvorix.mobile;

import android.app.Application;

import androidx.work.Configuration;

import coil.Coil;

import com.pelrivo.breakingpush.BreakingPush;
import com.pelrivo.breakingpush.ConfigurationManager;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.enums.EnumEntries;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CompletableJob;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.SupervisorKt;

import unnamed.WidgetWorkerModule;
import unnamed.AppComponent;
import unnamed.ApplicationModule;
import unnamed.BookmarkSyncJob;
import unnamed.AppData;
import unnamed.StartupTracker;
import unnamed.AppEventManager;
import unnamed.NetworkModule;
import unnamed.ConfigKeys;
import unnamed.BookmarkSync;
import unnamed.PreferencesModule;
import unnamed.ComponentFactory;
import unnamed.BreakingPushAppId;
import unnamed.BreakingPushAppIdProvider;
import unnamed.BreakingPushProvider;
import unnamed.AppDataProvider;
import unnamed.AppNotificationActionProvider;
import unnamed.Notifier;
import unnamed.ConfigModule;
import unnamed.ComponentProvider;
import unnamed.NotificationTopicSync;

public final class App extends Application implements Configuration.Provider, ComponentProvider {
    /**
     * Being static, the graph outlives this instance and can be reached without a reference to it;
     * within this class, onCreate is the only place that assigns it.
     */
    public static AppComponent component;

    public final Lazy appIdLazy;
    public final Lazy breakingPushLazy;
    public final Lazy appDataLazy;
    public final CoroutineScope appScope;

    /**
     * The providers are only handed to LazyKt.lazy here. Their values are first read in onCreate.
     */
    public App() {
        BreakingPushAppIdProvider appIdProvider = new BreakingPushAppIdProvider();
        this.appIdLazy = LazyKt.lazy(appIdProvider);

        BreakingPushProvider breakingPushProvider = new BreakingPushProvider();
        this.breakingPushLazy = LazyKt.lazy(breakingPushProvider);

        AppDataProvider appDataProvider = new AppDataProvider();
        this.appDataLazy = LazyKt.lazy(appDataProvider);

        // With a supervisor job, a failing child such as the bookmark sync does not cancel the
        // other coroutines in appScope.
        CompletableJob executorContext = SupervisorKt.SupervisorJob(null);

        // The IO dispatcher runs the syncs off the main thread.
        CoroutineDispatcher background = Dispatchers.getIO();

        // appScope is built with the background dispatcher and is later given to the bookmark and topic sync
        // jobs.
        this.appScope = CoroutineScopeKt.CoroutineScope(
                CoroutineContext.DefaultImpls.plus(executorContext, background)
        );
    }

    @Override
    public final AppComponent getComponent() {
        return ComponentHolder.getComponent();
    }

    @Override
    public final Configuration getWorkManagerConfiguration() {
        Configuration.Builder providesWorkerConfig = new Configuration.Builder();

        // Throws if WorkManager asks for its configuration before onCreate has stored the graph.
        AppComponent component = ComponentHolder.getComponent();
        WidgetWorkerModule workerModule = component.workerModuleProvider.get();
        workerModule.getClass();

        // Workers are then built by the module taken from the graph instead of by WorkManager's
        // default factory.
        providesWorkerConfig.setWorkerFactory(workerModule);
        return providesWorkerConfig.build();
    }

    @Override
    public final void onCreate() {
        try {
            super.onCreate();

            ApplicationModule joiner = new ApplicationModule(this);
            NetworkModule networkModule = new NetworkModule();
            PreferencesModule preferencesModule = new PreferencesModule();
            ConfigModule configModule = new ConfigModule();

            // Every ComponentHolder call below depends on this assignment, so it must stay ahead
            // of them.
            component = new AppComponent(joiner, networkModule, preferencesModule, configModule);

            ComponentFactory mobile3Factory = new ComponentFactory();
            // Sets the factory and clears the current image loader, both under Coil's class lock.
            Coil.setImageLoader(mobile3Factory);

            ComponentHolder.getComponent().start();
            // From here on, the tracker gets lifecycle callbacks for each activity; activities
            // created before this call are not reported.
            registerActivityLifecycleCallbacks(ComponentHolder.getComponent().foregroundTrackerProvider.get());

            // Reading the lazy runs its provider on first access. The id is passed to
            // onApplicationCreate before the action provider is set.
            Integer num = ((BreakingPushAppId) this.appIdLazy.getValue()).getAppId();
            BreakingPush breakingPush = (BreakingPush) this.breakingPushLazy.getValue();
            breakingPush.onApplicationCreate(getApplicationContext(), num.intValue());

            BreakingPush breakingPush2 = (BreakingPush) this.breakingPushLazy.getValue();
            breakingPush2.setNotificationActionProvider(new AppNotificationActionProvider());

            AppComponent component = ComponentHolder.getComponent();
            App app = component.appLazy.get();
            EnumEntries<ConfigKeys.Key> sessionEntries = ConfigKeys.Key.getEntries();
            // The sync gets a Notifier for the DEFAULT key and the bookmarks repository from the
            // graph.
            BookmarkSync sync = new BookmarkSync(
                    new Notifier(app, ConfigKeys.Key.DEFAULT),
                    component.bookmarksRepositoryProvider.get()
            );

            CoroutineScope scopeContext = this.appScope;
            scopeContext.getClass();

            // launch returns at once, so onCreate does not wait for the bookmark sync; the job
            // runs on appScope's IO dispatcher.
            BuildersKt.launch(scopeContext, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new BookmarkSyncJob(sync, null));
            // The push topics as the stored state of the topic sync asks for (a first start subscribes the defaults).
            // The push library's managers make their handlers on the thread of the first call: the main thread's.
            ConfigurationManager.getInstance();
            NotificationTopicSync topicSync = component.notificationTopicSyncProvider.get();
            // Launched the same way as the bookmark sync; because of the supervisor job, a failure
            // here does not cancel the bookmark sync.
            BuildersKt.launch(scopeContext, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> topicSync.execute(continuation));

            AppData appData = (AppData) this.appDataLazy.getValue();
            // Reading appDataLazy here runs its provider on the main thread during onCreate.
            StartupTracker.getData(appData.load());
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    // Rethrows any throwable unchanged, including checked ones not declared here.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    public static final class ComponentHolder {
        /**
         * Throws UninitializedPropertyAccessException naming "component" when called before
         * onCreate has assigned the field.
         */
        public static AppComponent getComponent() {
            AppComponent appComponent = App.component;
            if (appComponent != null) {
                return appComponent;
            }

            Intrinsics.throwUninitializedPropertyAccessException("component");
            // Never reached if throwUninitializedPropertyAccessException throws. If it returned,
            // throw null would raise NullPointerException, so this method never returns null.
            throw null;
        }
    }
}
