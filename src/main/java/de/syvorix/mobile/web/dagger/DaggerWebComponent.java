/*
 * Implements WebComponent by delegating each dependency to a supplied BaseComponent. A Builder
 * collects that BaseComponent, and build() hands it to the private constructor, where initialize
 * wraps each BaseComponent getter in a small Provider adapter stored in a field. The re-exported
 * getters call those adapters, and the two presenter getters construct a fresh presenter from
 * adapter results on each call. Nothing is cached here: each access asks BaseComponent again, and
 * a null coming back from it is turned into an exception instead of being returned.
 */
package de.syvorix.mobile.web.dagger;

import android.content.Context;

import com.google.gson.Gson;
import com.pelrivo.breakingpush.BreakingPush;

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
import de.syvorix.mobile.web.ui.ExozetWebPresenter;
import de.syvorix.mobile.web.ui.ExozetWebPresenter_Factory;
import de.syvorix.mobile.web.ui.document.UrlDocumentPresenter;
import de.syvorix.mobile.web.ui.document.UrlDocumentPresenter_Factory;

import javax.inject.Provider;

/**
 * Because WebComponent extends BaseComponent, this class implements the inherited BaseComponent
 * getters in addition to the two presenter getters.
 */
public final class DaggerWebComponent implements WebComponent {
  /**
   * Each field holds an adapter around one BaseComponent getter; all are assigned once in
   * initialize and never reassigned afterwards.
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
   * Presenter factories built from the adapter fields above, which is why initialize must create
   * those adapters first.
   */
  private Provider<ExozetWebPresenter> exozetWebPresenterProvider;

  private Provider<UrlDocumentPresenter> urlDocumentPresenterProvider;

  /**
   * Reached only through Builder.build, which has already rejected a missing BaseComponent, so
   * initialize can read builder.baseComponent without checking it again.
   */
  private DaggerWebComponent(Builder builder) {
    initialize(builder);
  }

  /**
   * Returns an empty Builder; baseComponent must be set before build, otherwise build throws
   * IllegalStateException.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Adapters are created before the presenter factories because the factory calls read the adapter
   * fields; reordering these steps would hand the factories null providers.
   */
  private void initialize(final Builder builder) {
    // Every adapter shares the same BaseComponent reference and only calls it inside get, so
    // nothing is requested from BaseComponent while initializing.
    this.getApplicationContextProvider =
        new de_syvorix_mobile_base_dagger_BaseComponent_getApplicationContext(builder.baseComponent);
    this.getRemoteConfigManagerProvider =
        new de_syvorix_mobile_base_dagger_BaseComponent_getRemoteConfigManager(builder.baseComponent);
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
    // Dependencies are passed in the same order as the direct constructor call in getWebPresenter:
    // Gson, NewsRepository, LocalRepository, UserSettings, Analytics.
    this.exozetWebPresenterProvider =
        ExozetWebPresenter_Factory.create(
            getGsonProvider,
            getNewsRepositoryProvider,
            getLocalRepositoryProvider,
            getUserSettingsProvider,
            getAnalyticsProvider);
    // This presenter needs only the NewsRepository, matching getUrlDocumentPresenter.
    this.urlDocumentPresenterProvider =
        UrlDocumentPresenter_Factory.create(getNewsRepositoryProvider);
  }

  /**
   * Re-exported BaseComponent getters: each call goes through its adapter, so whether the same
   * object comes back every time depends on BaseComponent, not on this class.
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
   * Builds a new ExozetWebPresenter on every call, so callers wanting one instance must keep the
   * result. Each dependency is fetched from BaseComponent at this moment, and a null from any of
   * them stops construction with an exception.
   */
  @Override
  public ExozetWebPresenter getWebPresenter() {
    return new ExozetWebPresenter(
        getGsonProvider.get(),
        getNewsRepositoryProvider.get(),
        getLocalRepositoryProvider.get(),
        getUserSettingsProvider.get(),
        getAnalyticsProvider.get());
  }

  /**
   * Also a fresh instance per call, built from the NewsRepository alone.
   */
  @Override
  public UrlDocumentPresenter getUrlDocumentPresenter() {
    return new UrlDocumentPresenter(getNewsRepositoryProvider.get());
  }

  /**
   * Collects the single required dependency; build does not reset the field, so one Builder can
   * produce several separate components around the same BaseComponent.
   */
  public static final class Builder {
    private BaseComponent baseComponent;

    private Builder() {
    }

    public WebComponent build() {
      // Catches build being called without baseComponent(...); since the setter refuses null, a
      // non-null field here means it was set.
      if (baseComponent == null) {
        throw new IllegalStateException(BaseComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerWebComponent(this);
    }

    public Builder baseComponent(BaseComponent baseComponent) {
      // Null is refused right away with an exception, so a bad argument fails at this call rather
      // than later in build.
      this.baseComponent = Preconditions.checkNotNull(baseComponent);
      // Returning this allows the chained builder().baseComponent(x).build() form that
      // DaggerProvider uses.
      return this;
    }
  }

  /**
   * Adapter turning one BaseComponent getter into a Provider; the ten classes that follow repeat
   * this pattern for the other getters.
   */
  private static class de_syvorix_mobile_base_dagger_BaseComponent_getApplicationContext
      implements Provider<Context> {
    private final BaseComponent baseComponent;

    de_syvorix_mobile_base_dagger_BaseComponent_getApplicationContext(BaseComponent baseComponent) {
      this.baseComponent = baseComponent;
    }

    @Override
    public Context get() {
      // The getter is called anew on each get; if it yields null, checkNotNull throws with the
      // given message, so callers never receive a null Context.
      return Preconditions.checkNotNull(baseComponent.getApplicationContext(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class de_syvorix_mobile_base_dagger_BaseComponent_getRemoteConfigManager
      implements Provider<a_2> {
    private final BaseComponent baseComponent;

    de_syvorix_mobile_base_dagger_BaseComponent_getRemoteConfigManager(BaseComponent baseComponent) {
      this.baseComponent = baseComponent;
    }

    @Override
    public a_2 get() {
      return Preconditions.checkNotNull(baseComponent.getRemoteConfigManager(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class de_syvorix_mobile_base_dagger_BaseComponent_getConfigSettings
      implements Provider<ConfigSettings> {
    private final BaseComponent baseComponent;

    de_syvorix_mobile_base_dagger_BaseComponent_getConfigSettings(BaseComponent baseComponent) {
      this.baseComponent = baseComponent;
    }

    @Override
    public ConfigSettings get() {
      return Preconditions.checkNotNull(baseComponent.getConfigSettings(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class de_syvorix_mobile_base_dagger_BaseComponent_getUserSettings
      implements Provider<UserSettings> {
    private final BaseComponent baseComponent;

    de_syvorix_mobile_base_dagger_BaseComponent_getUserSettings(BaseComponent baseComponent) {
      this.baseComponent = baseComponent;
    }

    @Override
    public UserSettings get() {
      return Preconditions.checkNotNull(baseComponent.getUserSettings(), "Cannot return null from a non-@Nullable component method");
    }
  }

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
   * NewsRepository is the one dependency both presenters share; both presenter getters pull it
   * through this adapter.
   */
  private static class de_syvorix_mobile_base_dagger_BaseComponent_getNewsRepository
      implements Provider<NewsRepository> {
    private final BaseComponent baseComponent;

    de_syvorix_mobile_base_dagger_BaseComponent_getNewsRepository(BaseComponent baseComponent) {
      this.baseComponent = baseComponent;
    }

    @Override
    public NewsRepository get() {
      return Preconditions.checkNotNull(baseComponent.getNewsRepository(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class de_syvorix_mobile_base_dagger_BaseComponent_getLocalRepository
      implements Provider<LocalRepository> {
    private final BaseComponent baseComponent;

    de_syvorix_mobile_base_dagger_BaseComponent_getLocalRepository(BaseComponent baseComponent) {
      this.baseComponent = baseComponent;
    }

    @Override
    public LocalRepository get() {
      return Preconditions.checkNotNull(baseComponent.getLocalRepository(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class de_syvorix_mobile_base_dagger_BaseComponent_getSurveyRepository
      implements Provider<SurveyRepository> {
    private final BaseComponent baseComponent;

    de_syvorix_mobile_base_dagger_BaseComponent_getSurveyRepository(BaseComponent baseComponent) {
      this.baseComponent = baseComponent;
    }

    @Override
    public SurveyRepository get() {
      return Preconditions.checkNotNull(baseComponent.getSurveyRepository(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class de_syvorix_mobile_base_dagger_BaseComponent_getAnalytics
      implements Provider<Analytics> {
    private final BaseComponent baseComponent;

    de_syvorix_mobile_base_dagger_BaseComponent_getAnalytics(BaseComponent baseComponent) {
      this.baseComponent = baseComponent;
    }

    @Override
    public Analytics get() {
      return Preconditions.checkNotNull(baseComponent.getAnalytics(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class de_syvorix_mobile_base_dagger_BaseComponent_getBreakingPush
      implements Provider<BreakingPush> {
    private final BaseComponent baseComponent;

    de_syvorix_mobile_base_dagger_BaseComponent_getBreakingPush(BaseComponent baseComponent) {
      this.baseComponent = baseComponent;
    }

    @Override
    public BreakingPush get() {
      return Preconditions.checkNotNull(baseComponent.getBreakingPush(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class de_syvorix_mobile_base_dagger_BaseComponent_getPushManager
      implements Provider<PushManager> {
    private final BaseComponent baseComponent;

    de_syvorix_mobile_base_dagger_BaseComponent_getPushManager(BaseComponent baseComponent) {
      this.baseComponent = baseComponent;
    }

    @Override
    public PushManager get() {
      // Like the other adapters, it keeps no state besides the BaseComponent reference and
      // resolves the value only when asked.
      return Preconditions.checkNotNull(baseComponent.getPushManager(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
