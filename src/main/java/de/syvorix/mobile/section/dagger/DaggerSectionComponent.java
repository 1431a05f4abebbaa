/*
 * Builds the section dependency graph on top of a BaseComponent supplied through the nested
 * Builder, and implements SectionComponent by forwarding to that base. The constructor runs
 * initialize once; it wraps each BaseComponent accessor in a Provider, then wires the presenter
 * providers and activity members injectors from those providers. Every accessor method asks its
 * Provider, which calls the BaseComponent again on each request and rejects a null result. The
 * three inject methods hand an activity to its members injector, which was given the Analytics
 * provider and that screen's presenter provider. The base component must be set on the Builder
 * before build is called.
 */
package de.syvorix.mobile.section.dagger;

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
import de.syvorix.mobile.section.ui.category.CategoryActivity;
import de.syvorix.mobile.section.ui.category.CategoryActivity_MembersInjector;
import de.syvorix.mobile.section.ui.category.CategoryPresenter;
import de.syvorix.mobile.section.ui.category.CategoryPresenter_Factory;
import de.syvorix.mobile.section.ui.overview.CategoryOverviewActivity;
import de.syvorix.mobile.section.ui.overview.CategoryOverviewActivity_MembersInjector;
import de.syvorix.mobile.section.ui.overview.CategoryOverviewPresenter;
import de.syvorix.mobile.section.ui.overview.CategoryOverviewPresenter_Factory;
import de.syvorix.mobile.section.ui.topic.TopicOverviewActivity;
import de.syvorix.mobile.section.ui.topic.TopicOverviewActivity_MembersInjector;
import de.syvorix.mobile.section.ui.topic.TopicOverviewPresenter;
import de.syvorix.mobile.section.ui.topic.TopicOverviewPresenter_Factory;

import javax.inject.Provider;

/**
 * Instances come only from Builder.build, because the constructor is private; every Provider and
 * MembersInjector field below is assigned once in initialize and is not reassigned anywhere else
 * in this class.
 */
public final class DaggerSectionComponent implements SectionComponent {
    private Provider<CategoryPresenter> categoryPresenterProvider;

    private Provider<CategoryOverviewPresenter> categoryOverviewPresenterProvider;

    /**
     * Fills a TopicOverviewActivity from the Analytics provider and
     * topicOverviewPresenterProvider; only the matching inject method uses it.
     */
    private MembersInjector<TopicOverviewActivity> topicOverviewActivityMembersInjector;

    private Provider<Context> getApplicationContextProvider;

    private Provider<TopicOverviewPresenter> topicOverviewPresenterProvider;

    private Provider<NewsRepository> getNewsRepositoryProvider;

    private Provider<LocalRepository> getLocalRepositoryProvider;

    private MembersInjector<CategoryActivity> categoryActivityMembersInjector;

    private Provider<Analytics> getAnalyticsProvider;

    private MembersInjector<CategoryOverviewActivity> categoryOverviewActivityMembersInjector;

    private Provider<a_2> getRemoteConfigManagerProvider;

    private Provider<ConfigSettings> getConfigSettingsProvider;

    private Provider<UserSettings> getUserSettingsProvider;

    private Provider<Gson> getGsonProvider;

    private Provider<SurveyRepository> getSurveyRepositoryProvider;

    private Provider<BreakingPush> getBreakingPushProvider;

    private Provider<PushManager> getPushManagerProvider;

    /**
     * Private so that a graph exists only after Builder.build has confirmed that a base component
     * was supplied.
     */
    private DaggerSectionComponent(Builder builder) {
        initialize(builder);
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Order matters here: the base-component providers are assigned first because the presenter
     * factories and members injectors further down take these fields as arguments. If a factory
     * were created before its provider field was set, it would be handed null.
     */
    private void initialize(final Builder builder) {

        this.getApplicationContextProvider =
                new Provider<Context>() {
                    // Reads the base component from the builder once, when this provider is
                    // created, so changing the builder afterwards does not affect this provider.
                    private final BaseComponent baseComponent = builder.baseComponent;

                    @Override
                    public Context get() {
                        // Goes back to the base component on every get, with no caching at this
                        // level. A null result throws a NullPointerException with this message
                        // instead of passing null on to the caller.
                        return Preconditions.checkNotNull(
                                baseComponent.getApplicationContext(),
                                "Cannot return null from a non-@Nullable component method");
                    }
                };

        // Same delegate-and-null-check pattern as the context provider; the remaining base
        // providers below repeat it for their own accessor.
        this.getRemoteConfigManagerProvider =
                new Provider<a_2>() {
                    private final BaseComponent baseComponent = builder.baseComponent;

                    @Override
                    public a_2 get() {
                        return Preconditions.checkNotNull(
                                baseComponent.getRemoteConfigManager(),
                                "Cannot return null from a non-@Nullable component method");
                    }
                };

        this.getConfigSettingsProvider =
                new Provider<ConfigSettings>() {
                    private final BaseComponent baseComponent = builder.baseComponent;

                    @Override
                    public ConfigSettings get() {
                        return Preconditions.checkNotNull(
                                baseComponent.getConfigSettings(),
                                "Cannot return null from a non-@Nullable component method");
                    }
                };

        this.getUserSettingsProvider =
                new Provider<UserSettings>() {
                    private final BaseComponent baseComponent = builder.baseComponent;

                    @Override
                    public UserSettings get() {
                        return Preconditions.checkNotNull(
                                baseComponent.getUserSettings(),
                                "Cannot return null from a non-@Nullable component method");
                    }
                };

        this.getGsonProvider =
                new Provider<Gson>() {
                    private final BaseComponent baseComponent = builder.baseComponent;

                    @Override
                    public Gson get() {
                        return Preconditions.checkNotNull(
                                baseComponent.getGson(),
                                "Cannot return null from a non-@Nullable component method");
                    }
                };

        // The news and local repository providers are the ones the presenter factories below
        // depend on, so they must be set before those factories are created.
        this.getNewsRepositoryProvider =
                new Provider<NewsRepository>() {
                    private final BaseComponent baseComponent = builder.baseComponent;

                    @Override
                    public NewsRepository get() {
                        return Preconditions.checkNotNull(
                                baseComponent.getNewsRepository(),
                                "Cannot return null from a non-@Nullable component method");
                    }
                };

        this.getLocalRepositoryProvider =
                new Provider<LocalRepository>() {
                    private final BaseComponent baseComponent = builder.baseComponent;

                    @Override
                    public LocalRepository get() {
                        return Preconditions.checkNotNull(
                                baseComponent.getLocalRepository(),
                                "Cannot return null from a non-@Nullable component method");
                    }
                };

        this.getSurveyRepositoryProvider =
                new Provider<SurveyRepository>() {
                    private final BaseComponent baseComponent = builder.baseComponent;

                    @Override
                    public SurveyRepository get() {
                        return Preconditions.checkNotNull(
                                baseComponent.getSurveyRepository(),
                                "Cannot return null from a non-@Nullable component method");
                    }
                };

        // One Analytics provider is shared by all three activity members injectors.
        this.getAnalyticsProvider =
                new Provider<Analytics>() {
                    private final BaseComponent baseComponent = builder.baseComponent;

                    @Override
                    public Analytics get() {
                        return Preconditions.checkNotNull(
                                baseComponent.getAnalytics(),
                                "Cannot return null from a non-@Nullable component method");
                    }
                };

        // BreakingPush and PushManager, like the context, remote config, config settings, user
        // settings, Gson and survey providers, serve only the accessor methods of this class; no
        // factory or injector below takes them.
        this.getBreakingPushProvider =
                new Provider<BreakingPush>() {
                    private final BaseComponent baseComponent = builder.baseComponent;

                    @Override
                    public BreakingPush get() {
                        return Preconditions.checkNotNull(
                                baseComponent.getBreakingPush(),
                                "Cannot return null from a non-@Nullable component method");
                    }
                };

        this.getPushManagerProvider =
                new Provider<PushManager>() {
                    private final BaseComponent baseComponent = builder.baseComponent;

                    @Override
                    public PushManager get() {
                        return Preconditions.checkNotNull(
                                baseComponent.getPushManager(),
                                "Cannot return null from a non-@Nullable component method");
                    }
                };

        // The topic presenter provider is created before the topic injector because the injector
        // receives this field as an argument.
        this.topicOverviewPresenterProvider =
                TopicOverviewPresenter_Factory.create(
                        getNewsRepositoryProvider, getLocalRepositoryProvider);

        this.topicOverviewActivityMembersInjector =
                TopicOverviewActivity_MembersInjector.create(
                        getAnalyticsProvider, topicOverviewPresenterProvider);

        // The category presenter is built from the same two repository providers as the topic
        // presenter.
        this.categoryPresenterProvider =
                CategoryPresenter_Factory.create(
                        getNewsRepositoryProvider, getLocalRepositoryProvider);

        this.categoryActivityMembersInjector =
                CategoryActivity_MembersInjector.create(
                        getAnalyticsProvider, categoryPresenterProvider);

        // Unlike the other two presenters, the overview presenter receives only the news
        // repository provider.
        this.categoryOverviewPresenterProvider =
                CategoryOverviewPresenter_Factory.create(getNewsRepositoryProvider);

        // Created last because it needs categoryOverviewPresenterProvider from the step above.
        this.categoryOverviewActivityMembersInjector =
                CategoryOverviewActivity_MembersInjector.create(
                        getAnalyticsProvider, categoryOverviewPresenterProvider);
    }

    /**
     * Each accessor just calls get on its provider, so every call reaches the base component again
     * and throws if the base returns null.
     */
    @Override
    public Context getApplicationContext() {
        return getApplicationContextProvider.get();
    }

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
     * The activity's injected members are set only when this runs, using the injector built from
     * Analytics and the topic presenter provider.
     */
    @Override
    public void inject(TopicOverviewActivity activity) {
        topicOverviewActivityMembersInjector.injectMembers(activity);
    }

    @Override
    public void inject(CategoryActivity activity) {
        // Uses the injector wired with Analytics and the category presenter provider.
        categoryActivityMembersInjector.injectMembers(activity);
    }

    @Override
    public void inject(CategoryOverviewActivity activity) {
        // Uses the injector wired with Analytics and the category overview presenter provider.
        categoryOverviewActivityMembersInjector.injectMembers(activity);
    }

    /**
     * Collects the one required dependency; a Builder is obtainable only through
     * DaggerSectionComponent.builder because its constructor is private.
     */
    public static final class Builder {
        private BaseComponent baseComponent;

        private Builder() {}

        /**
         * Fails fast with an IllegalStateException naming BaseComponent when baseComponent was
         * never set. Each call creates a new component, so one builder can produce several graphs
         * that share the same base component.
         */
        public SectionComponent build() {
            if (baseComponent == null) {
                throw new IllegalStateException(BaseComponent.class.getCanonicalName() + " must be set");
            }
            return new DaggerSectionComponent(this);
        }

        public Builder baseComponent(BaseComponent baseComponent) {
            // Rejects null immediately, so the check in build only catches the case where this
            // method was never called; returns this so calls can be chained.
            this.baseComponent = Preconditions.checkNotNull(baseComponent);
            return this;
        }
    }
}
