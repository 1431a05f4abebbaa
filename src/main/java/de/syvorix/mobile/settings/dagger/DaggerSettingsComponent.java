/*
 * Implements SettingsComponent by forwarding every dependency request to a BaseComponent supplied
 * through the Builder. build checks that the base component was set, and the constructor wires one
 * small provider per dependency in initialize. The public getters just call those providers, and
 * inject hands a SettingsActivity to SettingsActivity_MembersInjector, which pulls user settings
 * and analytics through the same providers. Nothing is cached here, so each request reaches the
 * base component again.
 */
package de.syvorix.mobile.settings.dagger;

import android.content.Context;

import com.google.gson.Gson;
import com.pelrivo.breakingpush.BreakingPush;

import dagger.MembersInjector;
import dagger.internal.Preconditions;

import de.cellular.lib.rcm.a_2;
import de.syvorix.mobile.base.dagger.BaseComponent;
import de.syvorix.mobile.base.data.local.LocalRepository;
import de.syvorix.mobile.base.data.rest.NewsRepository;
import de.syvorix.mobile.base.data.rest.SurveyRepository;
import de.syvorix.mobile.base.data.settings.ConfigSettings;
import de.syvorix.mobile.base.data.settings.UserSettings;
import de.syvorix.mobile.base.push.PushManager;
import de.syvorix.mobile.base.tracking.Analytics;
import de.syvorix.mobile.settings.SettingsActivity;
import de.syvorix.mobile.settings.SettingsActivity_MembersInjector;

import javax.inject.Provider;

public final class DaggerSettingsComponent implements SettingsComponent {
    /**
     * Each provider field wraps one BaseComponent method; all are assigned once in initialize and
     * only read afterwards.
     */
    private Provider<Context> getApplicationContextProvider;

    /**
     * The a_2 binding is forwarded like the others, under the name getRemoteConfigManager.
     */
    private Provider<a_2> getRemoteConfigManagerProvider;

    private Provider<ConfigSettings> getConfigSettingsProvider;

    private Provider<UserSettings> getUserSettingsProvider;

    private Provider<Gson> getGsonProvider;

    private Provider<NewsRepository> getNewsRepositoryProvider;

    private Provider<LocalRepository> getLocalRepositoryProvider;

    private Provider<SurveyRepository> getSurveyRepositoryProvider;

    private Provider<Analytics> getAnalyticsProvider;

    private Provider<BreakingPush> getBreakingPushProvider;

    private Provider<PushManager> getPushManagerProvider;

    /**
     * This is the only field that depends on other fields, since it is built from two of the
     * providers above.
     */
    private MembersInjector<SettingsActivity> settingsActivityMembersInjector;

    /**
     * Private, so instances come only from Builder.build, after its check that a base component
     * was set.
     */
    private DaggerSettingsComponent(Builder builder) {
        initialize(builder);
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * The provider fields must be assigned before the members injector at the end, because create
     * captures the current values of the user settings and analytics provider fields.
     */
    private void initialize(final Builder builder) {
        // Every provider receives the same base component taken from the builder.
        this.getApplicationContextProvider =
                new ApplicationContextProvider(builder.baseComponent);
        this.getRemoteConfigManagerProvider =
                new RemoteConfigManagerProvider(builder.baseComponent);
        this.getConfigSettingsProvider = new ConfigSettingsProvider(builder.baseComponent);
        this.getUserSettingsProvider = new UserSettingsProvider(builder.baseComponent);
        this.getGsonProvider = new GsonProvider(builder.baseComponent);
        this.getNewsRepositoryProvider = new NewsRepositoryProvider(builder.baseComponent);
        this.getLocalRepositoryProvider = new LocalRepositoryProvider(builder.baseComponent);
        this.getSurveyRepositoryProvider = new SurveyRepositoryProvider(builder.baseComponent);
        this.getAnalyticsProvider = new AnalyticsProvider(builder.baseComponent);
        this.getBreakingPushProvider = new BreakingPushProvider(builder.baseComponent);
        this.getPushManagerProvider = new PushManagerProvider(builder.baseComponent);
        // The injector receives providers rather than values, so each inject call reads fresh
        // objects from the base component.
        this.settingsActivityMembersInjector = SettingsActivity_MembersInjector.create(getUserSettingsProvider, getAnalyticsProvider);
    }

    /**
     * Returns whatever the base component returns at this moment; a null result makes the provider
     * throw.
     */
    @Override
    public Context getApplicationContext() {
        return getApplicationContextProvider.get();
    }

    /**
     * The type a_2 is passed through unchanged.
     */
    @Override
    public a_2 getRemoteConfigManager() {
        return getRemoteConfigManagerProvider.get();
    }

    @Override
    public ConfigSettings getConfigSettings() {
        return getConfigSettingsProvider.get();
    }

    @Override
    public UserSettings getUserSettings() {
        return getUserSettingsProvider.get();
    }

    @Override
    public Gson getGson() {
        return getGsonProvider.get();
    }

    @Override
    public NewsRepository getNewsRepository() {
        // Each call reaches the base component again, so whether callers share one NewsRepository
        // depends on the base component.
        return getNewsRepositoryProvider.get();
    }

    @Override
    public LocalRepository getLocalRepository() {
        return getLocalRepositoryProvider.get();
    }

    @Override
    public SurveyRepository getSurveyRepository() {
        return getSurveyRepositoryProvider.get();
    }

    @Override
    public Analytics getAnalytics() {
        return getAnalyticsProvider.get();
    }

    @Override
    public BreakingPush getBreakingPush() {
        return getBreakingPushProvider.get();
    }

    @Override
    public PushManager getPushManager() {
        return getPushManagerProvider.get();
    }

    /**
     * Sets userSettings, then analytics, on target; a null target throws NullPointerException from
     * the injector.
     */
    @Override
    public void inject(SettingsActivity target) {
        settingsActivityMembersInjector.injectMembers(target);
    }

    /**
     * Collects the single required dependency; the private constructor means it is obtained only
     * through builder().
     */
    public static final class Builder {
        private BaseComponent baseComponent;

        private Builder() {
        }

        public SettingsComponent build() {
            // A base component that was never set fails here with IllegalStateException naming
            // BaseComponent, not later at first use.
            if (baseComponent == null) {
                throw new IllegalStateException(BaseComponent.class.getCanonicalName() + " must be set");
            }
            return new DaggerSettingsComponent(this);
        }

        public Builder baseComponent(BaseComponent baseComponent) {
            // checkNotNull rejects a null argument at once, so the check in build only catches a
            // setter that was never called.
            this.baseComponent = Preconditions.checkNotNull(baseComponent);
            return this;
        }
    }

    /**
     * Each nested provider keeps just the base component and forwards one method. A null return
     * becomes a NullPointerException with the message below.
     */
    private static class ApplicationContextProvider implements Provider<Context> {
        private final BaseComponent baseComponent;

        ApplicationContextProvider(BaseComponent baseComponent) {
            this.baseComponent = baseComponent;
        }

        @Override
        public Context get() {
            // For example, if getApplicationContext returned null, get would throw rather than
            // hand null to a caller.
            return Preconditions.checkNotNull(baseComponent.getApplicationContext(), "Cannot return null from a non-@Nullable component method");
        }
    }

    private static class RemoteConfigManagerProvider implements Provider<a_2> {
        private final BaseComponent baseComponent;

        RemoteConfigManagerProvider(BaseComponent baseComponent) {
            this.baseComponent = baseComponent;
        }

        @Override
        public a_2 get() {
            // The same null check applies to the a_2 value before it is returned.
            return Preconditions.checkNotNull(baseComponent.getRemoteConfigManager(), "Cannot return null from a non-@Nullable component method");
        }
    }

    private static class ConfigSettingsProvider implements Provider<ConfigSettings> {
        private final BaseComponent baseComponent;

        ConfigSettingsProvider(BaseComponent baseComponent) {
            this.baseComponent = baseComponent;
        }

        @Override
        public ConfigSettings get() {
            return Preconditions.checkNotNull(baseComponent.getConfigSettings(), "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * This provider also feeds the members injector, so a null UserSettings breaks inject as well
     * as getUserSettings.
     */
    private static class UserSettingsProvider implements Provider<UserSettings> {
        private final BaseComponent baseComponent;

        UserSettingsProvider(BaseComponent baseComponent) {
            this.baseComponent = baseComponent;
        }

        @Override
        public UserSettings get() {
            return Preconditions.checkNotNull(baseComponent.getUserSettings(), "Cannot return null from a non-@Nullable component method");
        }
    }

    private static class GsonProvider implements Provider<Gson> {
        private final BaseComponent baseComponent;

        GsonProvider(BaseComponent baseComponent) {
            this.baseComponent = baseComponent;
        }

        @Override
        public Gson get() {
            // A new lookup runs on every call, so whether one Gson instance is shared is up to the
            // base component.
            return Preconditions.checkNotNull(baseComponent.getGson(), "Cannot return null from a non-@Nullable component method");
        }
    }

    private static class NewsRepositoryProvider implements Provider<NewsRepository> {
        private final BaseComponent baseComponent;

        NewsRepositoryProvider(BaseComponent baseComponent) {
            this.baseComponent = baseComponent;
        }

        @Override
        public NewsRepository get() {
            return Preconditions.checkNotNull(baseComponent.getNewsRepository(), "Cannot return null from a non-@Nullable component method");
        }
    }

    private static class LocalRepositoryProvider implements Provider<LocalRepository> {
        private final BaseComponent baseComponent;

        LocalRepositoryProvider(BaseComponent baseComponent) {
            this.baseComponent = baseComponent;
        }

        @Override
        public LocalRepository get() {
            // Used by getLocalRepository only; no presenter in this component is built from it.
            return Preconditions.checkNotNull(baseComponent.getLocalRepository(), "Cannot return null from a non-@Nullable component method");
        }
    }

    private static class SurveyRepositoryProvider implements Provider<SurveyRepository> {
        private final BaseComponent baseComponent;

        SurveyRepositoryProvider(BaseComponent baseComponent) {
            this.baseComponent = baseComponent;
        }

        @Override
        public SurveyRepository get() {
            return Preconditions.checkNotNull(baseComponent.getSurveyRepository(), "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Shared by getAnalytics and by the members injector, and each call reaches
     * baseComponent.getAnalytics again.
     */
    private static class AnalyticsProvider implements Provider<Analytics> {
        private final BaseComponent baseComponent;

        AnalyticsProvider(BaseComponent baseComponent) {
            this.baseComponent = baseComponent;
        }

        @Override
        public Analytics get() {
            return Preconditions.checkNotNull(baseComponent.getAnalytics(), "Cannot return null from a non-@Nullable component method");
        }
    }

    private static class BreakingPushProvider implements Provider<BreakingPush> {
        private final BaseComponent baseComponent;

        BreakingPushProvider(BaseComponent baseComponent) {
            this.baseComponent = baseComponent;
        }

        @Override
        public BreakingPush get() {
            // As with the others, a null result is turned into an exception instead of being
            // passed on.
            return Preconditions.checkNotNull(baseComponent.getBreakingPush(), "Cannot return null from a non-@Nullable component method");
        }
    }

    private static class PushManagerProvider implements Provider<PushManager> {
        private final BaseComponent baseComponent;

        PushManagerProvider(BaseComponent baseComponent) {
            this.baseComponent = baseComponent;
        }

        /**
         * The last of the forwarding providers, which keep no state besides the base component.
         */
        @Override
        public PushManager get() {
            return Preconditions.checkNotNull(baseComponent.getPushManager(), "Cannot return null from a non-@Nullable component method");
        }
    }
}
