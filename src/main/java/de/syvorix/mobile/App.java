package de.syvorix.mobile;

import android.app.Application;

import com.pelrivo.breakingpush.BreakingPush;

import unnamed.WidgetWorkerModule;
import unnamed.AppComponent;
import unnamed.Sessions;
import unnamed.BookmarkSyncJob;
import unnamed.ExecutorContexts;
import unnamed.ContextChain;
import unnamed.AppData;
import unnamed.StartupTracker;
import unnamed.ThemeStyle;
import unnamed.AppForegroundTracker;
import unnamed.NetworkModule;
import unnamed.ExecutorContext;
import unnamed.CoroutineDispatchers;
import unnamed.ConfigKeys;
import unnamed.BookmarkSync;
import unnamed.BuildersKt;
import unnamed.PreferencesModule;
import unnamed.Signal;
import unnamed.ComponentFactory;
import unnamed.BreakingPushAppId;
import unnamed.BreakingPushAppIdProvider;
import unnamed.BreakingPushProvider;
import unnamed.Joiner;
import unnamed.ThemeDefaults;
import unnamed.AppDataProvider;
import unnamed.ComponentRegistry;
import unnamed.ComparisonUtilsKt;
import unnamed.CoroutineScopes;
import unnamed.AppNotificationActionProvider;
import unnamed.Notifier;
import unnamed.LazyValue;
import unnamed.ScopeContext;
import unnamed.ConfigModule;
import unnamed.ComponentProvider;

/**
 * The AppComponent lives in a static field set in onCreate. Until then,
 * ComponentHolder.getComponent throws.
 */
public final class App extends Application implements androidx.work.a.b, ComponentProvider {
    public static AppComponent component;

    public final LazyValue appIdLazy;
    public final LazyValue breakingPushLazy;
    public final LazyValue appDataLazy;
    public final ScopeContext appScope;

    /**
     * The providers are only handed to LazyValue here. Their values are first read in onCreate.
     */
    public App() {
        BreakingPushAppIdProvider appIdProvider = new BreakingPushAppIdProvider();
        this.appIdLazy = new LazyValue<>(appIdProvider);

        BreakingPushProvider breakingPushProvider = new BreakingPushProvider();
        this.breakingPushLazy = new LazyValue<>(breakingPushProvider);

        AppDataProvider appDataProvider = new AppDataProvider();
        this.appDataLazy = new LazyValue<>(appDataProvider);

        ExecutorContext executorContext = ExecutorContexts.create();

        ThemeStyle defaultStyle = ThemeDefaults.DEFAULT;

        // appScope is built with the background dispatcher and is later given to the bookmark sync
        // job.
        this.appScope = CoroutineScopes.create(
                ContextChain.Defaults.INSTANCE.plus(executorContext, CoroutineDispatchers.BACKGROUND)
        );
    }

    @Override
    public final AppComponent getComponent() {
        return ComponentHolder.getComponent();
    }

    /**
     * Reads the component, so calling this before onCreate has set it throws.
     */
    @Override
    public final androidx.work.a b() {
        androidx.work.a.a_2 providesWorkerConfig = new androidx.work.a.a_2();

        AppComponent component = ComponentHolder.getComponent();
        WidgetWorkerModule workerModule = component.workerModuleProvider.get();
        // A null worker module from the provider throws NullPointerException here.
        workerModule.getClass();

        providesWorkerConfig.a = workerModule;
        return new androidx.work.a(providesWorkerConfig);
    }

    @Override
    public final void onCreate() {
        try {
            super.onCreate();

            Joiner joiner = new Joiner(this);
            NetworkModule networkModule = new NetworkModule();
            PreferencesModule preferencesModule = new PreferencesModule();
            ConfigModule configModule = new ConfigModule();

            // Must be assigned before any ComponentHolder.getComponent call below, since every
            // later step reads it.
            component = new AppComponent(joiner, networkModule, preferencesModule, configModule);

            ComponentFactory mobile3Factory = new ComponentFactory();
            ComponentRegistry registry = ComponentRegistry.INSTANCE;
            // Both fields are set together under the ComponentRegistry class lock. current is
            // cleared whenever the factory is replaced.
            synchronized (ComponentRegistry.class) {
                ComponentRegistry.factory = mobile3Factory;
                ComponentRegistry.current = null;
            }

            ComponentHolder.getComponent().start();
            // Registered in onCreate, so the tracker receives lifecycle callbacks from the first
            // activity on.
            registerActivityLifecycleCallbacks((AppForegroundTracker) ComponentHolder.getComponent().foregroundTrackerProvider.get());

            // getAppId returns an Integer. A null id throws NullPointerException at intValue
            // below.
            Integer num = ((BreakingPushAppId) this.appIdLazy.getValue()).getAppId();
            BreakingPush breakingPush = (BreakingPush) this.breakingPushLazy.getValue();
            breakingPush.onApplicationCreate(getApplicationContext(), num.intValue());

            BreakingPush breakingPush2 = (BreakingPush) this.breakingPushLazy.getValue();
            breakingPush2.setNotificationActionProvider(new AppNotificationActionProvider());

            AppComponent component = ComponentHolder.getComponent();
            App app = (App) component.appLazy.instance;
            Signal<Sessions.Entry> sessionEntries = Sessions.ENTRIES;
            BookmarkSync sync = new BookmarkSync(
                    new Notifier(app, ConfigKeys.Key.DEFAULT),
                    component.bookmarksRepositoryProvider.get()
            );

            ScopeContext scopeContext = this.appScope;
            // A null scope throws NullPointerException before the job is handed over.
            scopeContext.getClass();

            BuildersKt.f(scopeContext, null, null, new BookmarkSyncJob(sync, null), 3);

            AppData appData = (AppData) this.appDataLazy.getValue();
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
        public static AppComponent getComponent() {
            AppComponent appComponent = App.component;
            if (appComponent != null) {
                return appComponent;
            }

            ComparisonUtilsKt.throwUninitialized("component");
            // Never reached if throwUninitialized throws. If it returned, throw null would raise
            // NullPointerException, so this method never returns null.
            throw null;
        }
    }
}
