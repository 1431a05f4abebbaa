/*
 * Dagger module that exposes the bound Application as a Context and builds on it user settings,
 * analytics, a config store and its manager, plus the BreakingPush instance. Providers marked
 * @Reusable let Dagger keep and reuse an instance, while the others run again on each request.
 * Generated factories such as BaseModule_ProvideAnalyticsFactory call these methods one per
 * binding.
 */
package de.syvorix.mobile.base.dagger;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import com.pelrivo.breakingpush.BreakingPush;

import dagger.Provides;
import dagger.Reusable;

import de.cellular.lib.rcm.a_2;
import de.cellular.lib.rcm.b.b_2;
import de.syvorix.mobile.base.data.settings.ConfigSettings;
import de.syvorix.mobile.base.data.settings.UserSettings;
import de.syvorix.mobile.base.tracking.Analytics;

import okhttp3.OkHttpClient;

@dagger.Module
public final class BaseModule {
    private static final String SHARED_PREFS_NAME_USER_SETTINGS = "user_settings";
    public static final BaseModule.Companion Companion = new BaseModule.Companion((DefaultConstructorMarker) null);

    @Provides
    public final Context provideContext(Application applicationContext) {
        Intrinsics.checkParameterIsNotNull(applicationContext, "applicationContext");
        // Returns the Application itself as the Context, so every Context parameter in this module
        // receives the application object.
        return applicationContext;
    }

    @Provides
    public final a_2 provideRemoteConfigManager(Context context, OkHttpClient okHttpClient, de.cellular.lib.rcm.a.a_2 configStore) {
        Intrinsics.checkParameterIsNotNull(context, "context");
        Intrinsics.checkParameterIsNotNull(okHttpClient, "okHttpClient");
        Intrinsics.checkParameterIsNotNull(configStore, "configStore");
        // Builds the manager in one chain from the context, a b_2 wrapping the OkHttpClient, and
        // the config store. The method is unscoped, so each request builds a new manager.
        a_2 manager = (new a_2.a_3(context)).a((de.cellular.lib.rcm.b.a_2)(new b_2(okHttpClient))).a(configStore).a();
        Intrinsics.checkExpressionValueIsNotNull(manager, "RemoteConfigManager.Buil…re)\n            .create()");
        return manager;
    }

    @Provides
    public final de.cellular.lib.rcm.a.a_2 provideConfigStore(Context context) {
        Intrinsics.checkParameterIsNotNull(context, "context");
        // Creates a new store object on every request, because this provider has no scope
        // annotation.
        de.cellular.lib.rcm.a.b_2 configStore = new de.cellular.lib.rcm.a.b_2(context);
        return (de.cellular.lib.rcm.a.a_2)configStore;
    }

    @Provides
    @Reusable
    public final ConfigSettings provideConfigSettings(de.cellular.lib.rcm.a.a_2 configStore) {
        Intrinsics.checkParameterIsNotNull(configStore, "configStore");
        return new ConfigSettings(configStore);
    }

    @Provides
    @Reusable
    public final UserSettings provideUserSettings(Context context) {
        Intrinsics.checkParameterIsNotNull(context, "context");
        // Mode 0 is Context.MODE_PRIVATE, so the "user_settings" file can be read only by this
        // app.
        SharedPreferences sharedPreferences = context.getSharedPreferences("user_settings", 0);
        Intrinsics.checkExpressionValueIsNotNull(sharedPreferences, "context.getSharedPrefere\u2026GS, Context.MODE_PRIVATE)");
        return new UserSettings(sharedPreferences);
    }

    @Provides
    @Reusable
    public final Analytics provideAnalytics(Context context, UserSettings userSettings) {
        Intrinsics.checkParameterIsNotNull(context, "context");
        Intrinsics.checkParameterIsNotNull(userSettings, "userSettings");
        // Analytics receives UserSettings, the same type that ZDFHeuteApp reads the tracking
        // opt-out from.
        return new Analytics(context, userSettings);
    }

    @Provides
    public final BreakingPush provideBreakingPush() {
        // Returns the library's getInstance() result; if that result is null, the check throws an
        // exception naming the call.
        BreakingPush instance = BreakingPush.getInstance();
        Intrinsics.checkExpressionValueIsNotNull(instance, "BreakingPush.getInstance()");
        return instance;
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
