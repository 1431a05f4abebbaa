/*
 * Builds the object graph for the search screens on top of a BaseComponent. The nested Builder
 * takes a required BaseComponent and an optional SearchPresenterModule; build creates the
 * component, whose constructor runs initialize once to create every Provider and MembersInjector.
 * Eleven small provider classes forward each get to the matching BaseComponent getter and reject
 * null results. The presenter factories combine those providers, and the inject methods use
 * members injectors to fill SearchActivity and SearchContentFragment. The getters inherited from
 * BaseComponent only ask the forwarding providers, so each call returns whatever BaseComponent
 * returns at that moment.
 */
package de.syvorix.mobile.search.dagger;

import android.content.Context;

import com.google.gson.Gson;
import com.pelrivo.breakingpush.BreakingPush;

import dagger.MembersInjector;
import dagger.internal.Preconditions;
import dagger.internal.SingleCheck;

import de.cellular.lib.rcm.a_2;
import de.syvorix.mobile.base.dagger.BaseComponent;
import de.syvorix.mobile.base.data.local.LocalRepository;
import de.syvorix.mobile.base.data.rest.NewsRepository;
import de.syvorix.mobile.base.data.rest.SurveyRepository;
import de.syvorix.mobile.base.data.settings.ConfigSettings;
import de.syvorix.mobile.base.data.settings.UserSettings;
import de.syvorix.mobile.base.push.PushManager;
import de.syvorix.mobile.base.tracking.Analytics;
import de.syvorix.mobile.search.ui.search.SearchActivity;
import de.syvorix.mobile.search.ui.search.SearchActivity_MembersInjector;
import de.syvorix.mobile.search.ui.search.SearchPresenter;
import de.syvorix.mobile.search.ui.search.SearchPresenter_Factory;
import de.syvorix.mobile.search.ui.search.content.SearchContentFragment;
import de.syvorix.mobile.search.ui.search.content.SearchContentFragment_MembersInjector;
import de.syvorix.mobile.search.ui.search.content.SearchContentPresenter;
import de.syvorix.mobile.search.ui.search.content.SearchContentPresenter_Factory;

import javax.inject.Provider;

public final class DaggerSearchComponent implements SearchComponent {
  /**
   * This field and the ten after it, up to getPushManagerProvider, each hold a forwarding provider
   * bound to builder.baseComponent; none of them caches, so every get calls BaseComponent again.
   */
  private Provider<Context> getApplicationContextProvider;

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
   * Because of the SingleCheck wrapper, later gets return the SearchPresenterProvider cached by
   * the first get rather than calling the module again.
   */
  private Provider<SearchPresenterProvider> provideSearchPresenterProvider;

  /**
   * Combines the application context, the news repository and the cached presenter provider, and
   * feeds SearchActivity's injector.
   */
  private Provider<SearchPresenter> searchPresenterProvider;

  private MembersInjector<SearchActivity> searchActivityMembersInjector;

  /**
   * Needs only the news repository and feeds SearchContentFragment's injector.
   */
  private Provider<SearchContentPresenter> searchContentPresenterProvider;

  private MembersInjector<SearchContentFragment> searchContentFragmentMembersInjector;

  /**
   * Reachable only through Builder.build, which has already checked that baseComponent is set and
   * has filled in a default module.
   */
  private DaggerSearchComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * The order of assignments matters: each factory or injector receives the field values at the
   * moment it is created, so a provider must be assigned before any line that passes it on. Moving
   * searchActivityMembersInjector above searchPresenterProvider would hand it null.
   */
  private void initialize(final Builder builder) {
    this.getApplicationContextProvider =
        new de_syvorix_mobile_base_dagger_BaseComponent_getApplicationContext(
            builder.baseComponent);
    this.getRemoteConfigManagerProvider =
        new de_syvorix_mobile_base_dagger_BaseComponent_getRemoteConfigManager(
            builder.baseComponent);
    this.getConfigSettingsProvider =
        new de_syvorix_mobile_base_dagger_BaseComponent_getConfigSettings(builder.baseComponent);
    this.getUserSettingsProvider =
        new de_syvorix_mobile_base_dagger_BaseComponent_getUserSettings(builder.baseComponent);
    this.getGsonProvider = new de_syvorix_mobile_base_dagger_BaseComponent_getGson(builder.baseComponent);
    this.getNewsRepositoryProvider =
        new de_syvorix_mobile_base_dagger_BaseComponent_getNewsRepository(builder.baseComponent);
    this.getLocalRepositoryProvider =
        new de_syvorix_mobile_base_dagger_BaseComponent_getLocalRepository(builder.baseComponent);
    this.getSurveyRepositoryProvider =
        new de_syvorix_mobile_base_dagger_BaseComponent_getSurveyRepository(builder.baseComponent);
    this.getAnalyticsProvider =
        new de_syvorix_mobile_base_dagger_BaseComponent_getAnalytics(builder.baseComponent);
    this.getBreakingPushProvider =
        new de_syvorix_mobile_base_dagger_BaseComponent_getBreakingPush(builder.baseComponent);
    this.getPushManagerProvider =
        new de_syvorix_mobile_base_dagger_BaseComponent_getPushManager(builder.baseComponent);
    // The module method is @Reusable. This is the one factory that gets wrapped by SingleCheck.provider, unlike
    // the plain base providers.
    this.provideSearchPresenterProvider =
        SingleCheck.provider(
            SearchPresenterModule_ProvideSearchPresenterProviderFactory.create(
                builder.searchPresenterModule));
    // Arguments follow the factory's create order: context, news repository, then the presenter
    // provider.
    this.searchPresenterProvider =
        SearchPresenter_Factory.create(
            getApplicationContextProvider,
            getNewsRepositoryProvider,
            provideSearchPresenterProvider);
    this.searchActivityMembersInjector =
        SearchActivity_MembersInjector.create(searchPresenterProvider);
    // Shares getNewsRepositoryProvider with the activity's presenter, so both presenters draw the
    // repository from BaseComponent.
    this.searchContentPresenterProvider =
        SearchContentPresenter_Factory.create(getNewsRepositoryProvider);
    // Analytics comes straight from BaseComponent through its forwarding provider, while the
    // presenter comes from the factory above.
    this.searchContentFragmentMembersInjector =
        SearchContentFragment_MembersInjector.create(
            getAnalyticsProvider, searchContentPresenterProvider);
  }

  /**
   * This getter and the ten below it delegate to the forwarding providers, so each call reaches
   * BaseComponent and throws NullPointerException if BaseComponent returns null.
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
   * Field injection happens only when this is called, so the activity's injected fields stay null
   * before it.
   */
  @Override
  public void inject(SearchActivity searchActivity) {
    searchActivityMembersInjector.injectMembers(searchActivity);
  }

  /**
   * The fragment's analytics and content presenter are likewise set only by this call.
   */
  @Override
  public void inject(SearchContentFragment searchContentFragment) {
    searchContentFragmentMembersInjector.injectMembers(searchContentFragment);
  }

  /**
   * Each setter returns the builder so calls can be chained; build accepts any subset of setters
   * as long as baseComponent was set.
   */
  public static final class Builder {
    private SearchPresenterModule searchPresenterModule;

    private BaseComponent baseComponent;

    private Builder() {}

    public SearchComponent build() {
      // The module has a no-argument constructor, so leaving it out is allowed and a new one is
      // created.
      if (searchPresenterModule == null) {
        this.searchPresenterModule = new SearchPresenterModule();
      }
      // baseComponent has no default: calling build without baseComponent(...) throws
      // IllegalStateException naming BaseComponent's canonical class name.
      if (baseComponent == null) {
        throw new IllegalStateException(BaseComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerSearchComponent(this);
    }

    public Builder searchPresenterModule(SearchPresenterModule searchPresenterModule) {
      // A null argument throws NullPointerException here, so a null never reaches build's check.
      this.searchPresenterModule = Preconditions.checkNotNull(searchPresenterModule);
      return this;
    }

    public Builder baseComponent(BaseComponent baseComponent) {
      this.baseComponent = Preconditions.checkNotNull(baseComponent);
      return this;
    }
  }

  /**
   * Forwards get to BaseComponent.getApplicationContext on every call and caches no instance; its
   * one field is fixed at construction.
   */
  private static class de_syvorix_mobile_base_dagger_BaseComponent_getApplicationContext
      implements Provider<Context> {
    private final BaseComponent baseComponent;

    de_syvorix_mobile_base_dagger_BaseComponent_getApplicationContext(BaseComponent baseComponent) {
      this.baseComponent = baseComponent;
    }

    @Override
    public Context get() {
      // Preconditions.checkNotNull throws NullPointerException with this message when
      // BaseComponent returns null, so a null never reaches a presenter or an injected field.
      return Preconditions.checkNotNull(
          baseComponent.getApplicationContext(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Same forwarding pattern for getRemoteConfigManager, with the same null rejection.
   */
  private static class de_syvorix_mobile_base_dagger_BaseComponent_getRemoteConfigManager
      implements Provider<a_2> {
    private final BaseComponent baseComponent;

    de_syvorix_mobile_base_dagger_BaseComponent_getRemoteConfigManager(BaseComponent baseComponent) {
      this.baseComponent = baseComponent;
    }

    @Override
    public a_2 get() {
      return Preconditions.checkNotNull(
          baseComponent.getRemoteConfigManager(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Forwards to getConfigSettings; no factory in initialize takes it, so it serves only the
   * component getter.
   */
  private static class de_syvorix_mobile_base_dagger_BaseComponent_getConfigSettings
      implements Provider<ConfigSettings> {
    private final BaseComponent baseComponent;

    de_syvorix_mobile_base_dagger_BaseComponent_getConfigSettings(BaseComponent baseComponent) {
      this.baseComponent = baseComponent;
    }

    @Override
    public ConfigSettings get() {
      return Preconditions.checkNotNull(
          baseComponent.getConfigSettings(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Forwards to getUserSettings; like the other providers not passed to a factory, it serves only
   * getUserSettings.
   */
  private static class de_syvorix_mobile_base_dagger_BaseComponent_getUserSettings
      implements Provider<UserSettings> {
    private final BaseComponent baseComponent;

    de_syvorix_mobile_base_dagger_BaseComponent_getUserSettings(BaseComponent baseComponent) {
      this.baseComponent = baseComponent;
    }

    @Override
    public UserSettings get() {
      return Preconditions.checkNotNull(
          baseComponent.getUserSettings(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Forwards to getGson, rejecting a null result; used only by the component getter.
   */
  private static class de_syvorix_mobile_base_dagger_BaseComponent_getGson implements Provider<Gson> {
    private final BaseComponent baseComponent;

    de_syvorix_mobile_base_dagger_BaseComponent_getGson(BaseComponent baseComponent) {
      this.baseComponent = baseComponent;
    }

    @Override
    public Gson get() {
      return Preconditions.checkNotNull(baseComponent.getGson(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Forwards to getNewsRepository; it is the only provider passed to both presenter factories.
   */
  private static class de_syvorix_mobile_base_dagger_BaseComponent_getNewsRepository
      implements Provider<NewsRepository> {
    private final BaseComponent baseComponent;

    de_syvorix_mobile_base_dagger_BaseComponent_getNewsRepository(BaseComponent baseComponent) {
      this.baseComponent = baseComponent;
    }

    @Override
    public NewsRepository get() {
      return Preconditions.checkNotNull(
          baseComponent.getNewsRepository(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Forwards to getLocalRepository; used only by the component getter.
   */
  private static class de_syvorix_mobile_base_dagger_BaseComponent_getLocalRepository
      implements Provider<LocalRepository> {
    private final BaseComponent baseComponent;

    de_syvorix_mobile_base_dagger_BaseComponent_getLocalRepository(BaseComponent baseComponent) {
      this.baseComponent = baseComponent;
    }

    @Override
    public LocalRepository get() {
      return Preconditions.checkNotNull(
          baseComponent.getLocalRepository(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Forwards to getSurveyRepository; used only by the component getter.
   */
  private static class de_syvorix_mobile_base_dagger_BaseComponent_getSurveyRepository
      implements Provider<SurveyRepository> {
    private final BaseComponent baseComponent;

    de_syvorix_mobile_base_dagger_BaseComponent_getSurveyRepository(BaseComponent baseComponent) {
      this.baseComponent = baseComponent;
    }

    @Override
    public SurveyRepository get() {
      return Preconditions.checkNotNull(
          baseComponent.getSurveyRepository(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Forwards to getAnalytics; besides the getter, SearchContentFragment's injector draws its
   * analytics from it.
   */
  private static class de_syvorix_mobile_base_dagger_BaseComponent_getAnalytics
      implements Provider<Analytics> {
    private final BaseComponent baseComponent;

    de_syvorix_mobile_base_dagger_BaseComponent_getAnalytics(BaseComponent baseComponent) {
      this.baseComponent = baseComponent;
    }

    @Override
    public Analytics get() {
      return Preconditions.checkNotNull(
          baseComponent.getAnalytics(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Forwards to getBreakingPush; used only by the component getter.
   */
  private static class de_syvorix_mobile_base_dagger_BaseComponent_getBreakingPush
      implements Provider<BreakingPush> {
    private final BaseComponent baseComponent;

    de_syvorix_mobile_base_dagger_BaseComponent_getBreakingPush(BaseComponent baseComponent) {
      this.baseComponent = baseComponent;
    }

    @Override
    public BreakingPush get() {
      return Preconditions.checkNotNull(
          baseComponent.getBreakingPush(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Forwards to getPushManager; used only by the component getter.
   */
  private static class de_syvorix_mobile_base_dagger_BaseComponent_getPushManager
      implements Provider<PushManager> {
    private final BaseComponent baseComponent;

    de_syvorix_mobile_base_dagger_BaseComponent_getPushManager(BaseComponent baseComponent) {
      this.baseComponent = baseComponent;
    }

    @Override
    public PushManager get() {
      return Preconditions.checkNotNull(
          baseComponent.getPushManager(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
