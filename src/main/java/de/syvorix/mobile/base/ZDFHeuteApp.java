/*
 * Application class that does app-wide setup when the process starts and removes the push listener
 * on termination. onCreate installs a global RxJava error handler, stores itself in the static
 * application field and initialises libraries. It then takes UserSettings and Analytics from the
 * BaseComponent to migrate an old opt-out flag and apply the tracking choice. PushManager and
 * BreakingPush sit behind lazy delegates created in the constructor, so they are first resolved
 * inside onCreate, not during construction. The same BreakingPushEventListener is registered in
 * onCreate and unregistered in onTerminate, in both cases only when push is supported.
 */
package de.syvorix.mobile.base;

import io.reactivex.functions.Consumer;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.LazyKt;
import kotlin.reflect.KProperty;

import com.pelrivo.breakingpush.BreakingPush;
import com.pelrivo.breakingpush.smartnotification.listeners.KonsolePushListener;

import de.syvorix.mobile.base.dagger.BaseComponentProvider;
import de.syvorix.mobile.base.data.settings.UserSettings;
import de.syvorix.mobile.base.push.BreakingPushEventListener;
import de.syvorix.mobile.base.push.PushManager;
import de.syvorix.mobile.base.tracking.Analytics;
import de.syvorix.mobile.base.tracking.ResetTrackingHelper;
import de.syvorix.mobile.base.util.StethoInitializer;

public final class ZDFHeuteApp extends Application {
    private static final String V1_AGOF_PREFERENCES = "agof_prefs";
    private static final String V1_KEY_PRIVACY_OPTOUT = "trackable";
    private final Lazy pushManager$delegate;
    private final Lazy breakingPush$delegate;
    /**
     * Created once in the constructor, so the object registered in onCreate is the same one that
     * onTerminate unregisters.
     */
    private final BreakingPushEventListener breakingPushEventListener;
    /**
     * Property metadata for the two lazy delegates, in the order pushManager then breakingPush,
     * matching the indexes used by the two getters.
     */
    static final KProperty[] $$delegatedProperties = new KProperty[]{(KProperty) Reflection.property1(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(ZDFHeuteApp.class), "pushManager", "getPushManager()Lde/syvorix/mobile/base/push/PushManager;")), (KProperty) Reflection.property1(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(ZDFHeuteApp.class), "breakingPush", "getBreakingPush()Lcom/pelrivo/breakingpush/BreakingPush;"))};

    /**
     * Assigned in onCreate; Companion.getApplication throws if it is read before then.
     */
    public static ZDFHeuteApp application;
    public static final ZDFHeuteApp.Companion Companion = new ZDFHeuteApp.Companion((DefaultConstructorMarker) null);

    public final void onCreate() {
        super.onCreate();
        // Log errors that reach the global error handler
        io.reactivex.plugins.RxJavaPlugins.setErrorHandler((Consumer) new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) {
                // Logs at verbose level through Timber and does not rethrow, so errors delivered
                // to this handler do not crash the process.
                timber.log.Timber.v(throwable);
            }
        });
        application = this;
        androidx.appcompat.app.AppCompatDelegate.setCompatVectorFromResourcesEnabled(true);
        StethoInitializer.INSTANCE.initializeForDebug(this);
        com.jakewharton.threetenabp.AndroidThreeTen.init((Application) this);
        // Takes appEventManager from the separate SingletonComponent, not from BaseComponent, and
        // registers it to receive activity lifecycle callbacks.
        this.registerActivityLifecycleCallbacks((ActivityLifecycleCallbacks) BaseComponentProvider.INSTANCE.getSingletonComponent().appEventManager());
        UserSettings userSettings = BaseComponentProvider.INSTANCE.getComponent((Application) this).getUserSettings();
        Analytics analytics = BaseComponentProvider.INSTANCE.getComponent((Application) this).getAnalytics();
        // The reset and the migration both run before isTrackingOptOut is read below, so the
        // choice passed to Analytics includes their changes.
        ResetTrackingHelper.INSTANCE.resetTrackingOptOut(this, userSettings);
        this.migrateV1SharedPreferences(userSettings);
        if (userSettings.isTrackingOptOut()) {
            analytics.optOut();
        } else {
            analytics.optIn(this);
        }

        boolean pushSupported = getPushManager().isPushSupported();
        if (pushSupported) {
            // BreakingPush is told about app creation before the listener is registered with it.
            getBreakingPush().onApplicationCreate(getApplicationContext());
            getBreakingPush().registerPushListener((KonsolePushListener) breakingPushEventListener);
        }
    }

    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        // Runs right after the base context is attached and before onCreate, so classes in
        // secondary dex files are available by the time onCreate runs.
        androidx.multidex.MultiDex.install((android.content.Context) this);
    }

    public void onTerminate() {
        // Uses the same check as onCreate, so the listener is unregistered only in the case where
        // it was registered.
        if (getPushManager().isPushSupported()) {
            // Unregister BreakingPush listener
            getBreakingPush().unregisterPushListener((KonsolePushListener)breakingPushEventListener);
        }
        super.onTerminate();
    }

    private final void migrateV1SharedPreferences(UserSettings userSettings) {
        SharedPreferences preferences = this.getSharedPreferences("agof_prefs", 0);
        // Migrates only while the old file still holds the key. Clearing the file afterwards makes
        // later launches skip this step.
        if (preferences.contains("trackable")) {
            // The old flag meant "trackable", so it is inverted: trackable=false becomes
            // optOutTracking(true), and trackable=true becomes optOutTracking(false).
            userSettings.optOutTracking(!preferences.getBoolean("trackable", true));
            preferences.edit().clear().apply();
        }

    }

    /**
     * The first call runs the initializer and builds PushManager from the BaseComponent; later
     * calls return that same instance.
     */
    private final PushManager getPushManager() {
        Lazy delegate = this.pushManager$delegate;
        KProperty property = $$delegatedProperties[0];
        return (PushManager)delegate.getValue();
    }

    private final BreakingPush getBreakingPush() {
        Lazy delegate = this.breakingPush$delegate;
        KProperty property = $$delegatedProperties[1];
        return (BreakingPush)delegate.getValue();
    }

    public ZDFHeuteApp() {
        // This initializer runs on the first getPushManager call, not in the constructor, so
        // BaseComponentProvider is reached only once the application is set up.
        final class PushManagerInitializer extends Lambda<PushManager> implements Function0<PushManager> {
            PushManagerInitializer() {
                super(0);
            }

            @Override
            public final PushManager invoke() {
                return BaseComponentProvider.INSTANCE.getComponent((Application) ZDFHeuteApp.this).getPushManager();
            }
        }
        this.pushManager$delegate = LazyKt.lazy((Function0) (new PushManagerInitializer()));
        final class BreakingPushInitializer extends Lambda<BreakingPush> implements Function0<BreakingPush> {
            BreakingPushInitializer() {
                super(0);
            }

            @Override
            public final BreakingPush invoke() {
                return BaseComponentProvider.INSTANCE.getComponent((Application) ZDFHeuteApp.this).getBreakingPush();
            }
        }
        this.breakingPush$delegate = LazyKt.lazy((Function0) (new BreakingPushInitializer()));
        // Receives this application object and is created once per application instance.
        this.breakingPushEventListener = new BreakingPushEventListener(this);
    }

    public static final class Companion {
        public final ZDFHeuteApp getApplication() {
            ZDFHeuteApp app = ZDFHeuteApp.application;
            // Throws an uninitialized-property exception when called before onCreate has stored
            // the instance.
            if (app == null) {
                Intrinsics.throwUninitializedPropertyAccessException("application");
            }

            return app;
        }

        public final void setApplication(ZDFHeuteApp app) {
            // Rejects null, so the static field holds a non-null value once it is set.
            Intrinsics.checkParameterIsNotNull(app, "<set-?>");
            ZDFHeuteApp.application = app;
        }

        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
