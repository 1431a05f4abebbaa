/*
 * Dagger component built from BaseModule, RestModule and LocalModule. Each getter exposes one
 * binding to callers such as ZDFHeuteApp, which reach it through BaseComponentProvider.
 */
package de.syvorix.mobile.base.dagger;

import android.app.Application;
import android.content.Context;

import com.google.gson.Gson;
import com.pelrivo.breakingpush.BreakingPush;

import dagger.BindsInstance;
import dagger.Component;

import de.cellular.lib.rcm.a_2;
import de.syvorix.mobile.base.data.local.LocalModule;
import de.syvorix.mobile.base.data.local.LocalRepository;
import de.syvorix.mobile.base.data.rest.NewsRepository;
import de.syvorix.mobile.base.data.rest.RestModule;
import de.syvorix.mobile.base.data.rest.SurveyRepository;
import de.syvorix.mobile.base.data.settings.ConfigSettings;
import de.syvorix.mobile.base.data.settings.UserSettings;
import de.syvorix.mobile.base.push.PushManager;
import de.syvorix.mobile.base.tracking.Analytics;

@Component(
        modules = {BaseModule.class, RestModule.class, LocalModule.class}
)
public interface BaseComponent {
    Context getApplicationContext();

    Gson getGson();

    a_2 getRemoteConfigManager();

    UserSettings getUserSettings();

    ConfigSettings getConfigSettings();

    Analytics getAnalytics();

    BreakingPush getBreakingPush();

    PushManager getPushManager();

    NewsRepository getNewsRepository();

    SurveyRepository getSurveyRepository();

    LocalRepository getLocalRepository();

    // The Application must be bound through application(...) before build().
    // BaseModule.provideContext turns that Application into the Context that several providers
    // depend on.
    @Component.Builder
    public interface Builder {
        @BindsInstance
        de.syvorix.mobile.base.dagger.BaseComponent.Builder application(Application app);

        BaseComponent build();
    }
}
