/*
 * Wires the home feature's objects on top of a BaseComponent. Each shared object comes through a
 * small Provider adapter that calls the matching BaseComponent getter, and those adapters feed
 * presenter factories and members injectors. A BaseComponent must be given to the Builder before
 * build(); the constructor then runs initialize() once. After that the getters hand out
 * BaseComponent objects, and the four inject methods fill the fields of the activity and
 * fragments. Every adapter rejects a null result from BaseComponent.
 */
package de.syvorix.mobile.home.dagger;

import android.content.Context;

import com.google.gson.Gson;
import com.pelrivo.breakingpush.BreakingPush;

import dagger.MembersInjector;
import dagger.internal.Preconditions;

import de.cellular.lib.rcm.a_2;
import de.syvorix.mobile.base.dagger.BaseComponent;
import de.syvorix.mobile.base.dagger.GradientProvider;
import de.syvorix.mobile.base.dagger.GradientProvider_Factory;
import de.syvorix.mobile.base.data.local.LocalRepository;
import de.syvorix.mobile.base.data.rest.NewsRepository;
import de.syvorix.mobile.base.data.rest.SurveyRepository;
import de.syvorix.mobile.base.data.settings.ConfigSettings;
import de.syvorix.mobile.base.data.settings.UserSettings;
import de.syvorix.mobile.base.push.PushManager;
import de.syvorix.mobile.base.tracking.Analytics;
import de.syvorix.mobile.home.ui.brands.BrandsFragment;
import de.syvorix.mobile.home.ui.brands.BrandsFragment_MembersInjector;
import de.syvorix.mobile.home.ui.brands.BrandsPresenter;
import de.syvorix.mobile.home.ui.brands.BrandsPresenter_Factory;
import de.syvorix.mobile.home.ui.home.HomeActivity;
import de.syvorix.mobile.home.ui.home.HomeActivity_MembersInjector;
import de.syvorix.mobile.home.ui.home.HomePresenter;
import de.syvorix.mobile.home.ui.home.HomePresenter_Factory;
import de.syvorix.mobile.home.ui.topics.TopicsFragment;
import de.syvorix.mobile.home.ui.topics.TopicsFragment_MembersInjector;
import de.syvorix.mobile.home.ui.topics.TopicsPresenter;
import de.syvorix.mobile.home.ui.topics.TopicsPresenter_Factory;
import de.syvorix.mobile.home.ui.xpress.XpressFragment;
import de.syvorix.mobile.home.ui.xpress.XpressFragment_MembersInjector;
import de.syvorix.mobile.home.ui.xpress.XpressPresenter;
import de.syvorix.mobile.home.ui.xpress.XpressPresenter_Factory;

import javax.inject.Provider;

/**
 * Because HomeComponent extends BaseComponent, this class must also re-expose every BaseComponent
 * getter, which it does by forwarding to the adapters below.
 */
public final class DaggerHomeComponent implements HomeComponent {
  /**
   * Adapters forwarding to BaseComponent; none caches, so each get() asks BaseComponent again and
   * returns whatever instance it gives.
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
   * Presenter providers are passed into the members injectors, so each screen receives its
   * presenter through these factories rather than from BaseComponent.
   */
  private Provider<HomePresenter> homePresenterProvider;
  private MembersInjector<HomeActivity> homeActivityMembersInjector;
  private Provider<BrandsPresenter> brandsPresenterProvider;
  private MembersInjector<BrandsFragment> brandsFragmentMembersInjector;
  private Provider<GradientProvider> gradientProvider;
  private Provider<TopicsPresenter> topicsPresenterProvider;
  private MembersInjector<TopicsFragment> topicsFragmentMembersInjector;
  private Provider<XpressPresenter> xpressPresenterProvider;
  private MembersInjector<XpressFragment> xpressFragmentMembersInjector;
  /**
   * Declared last but assigned first in initialize(), because gradientProvider is built from it.
   */
  private Provider<Context> getApplicationContextProvider;
  /**
   * Private so construction goes through Builder, which guarantees baseComponent is non-null
   * before initialize() reads it.
   */
  private DaggerHomeComponent(Builder builder) {
    initialize(builder);
  }
  /**
   * Usage is builder().baseComponent(...).build(); each call returns a fresh Builder with no
   * component set.
   */
  public static Builder builder() {
    return new Builder();
  }
  /**
   * Order matters: the create calls receive provider fields as values, so each field must be
   * assigned before it is passed on. Moving the homePresenterProvider line above the
   * getPushManagerProvider assignment would hand the factory a null provider.
   */
  private void initialize(final Builder builder) {
    // All eleven adapters share the one BaseComponent reference taken from the builder.
    this.getApplicationContextProvider = new ApplicationContextProvider(builder.baseComponent);
    this.getRemoteConfigManagerProvider = new RemoteConfigManagerProvider(builder.baseComponent);
    this.getConfigSettingsProvider = new ConfigSettingsProvider(builder.baseComponent);
    this.getUserSettingsProvider = new UserSettingsProvider(builder.baseComponent);
    this.getGsonProvider = new GsonProvider(builder.baseComponent);
    this.getNewsRepositoryProvider = new NewsRepositoryProvider(builder.baseComponent);
    this.getLocalRepositoryProvider = new LocalRepositoryProvider(builder.baseComponent);
    this.getSurveyRepositoryProvider = new SurveyRepositoryProvider(builder.baseComponent);
    this.getAnalyticsProvider = new AnalyticsProvider(builder.baseComponent);
    this.getBreakingPushProvider = new BreakingPushProvider(builder.baseComponent);
    this.getPushManagerProvider = new PushManagerProvider(builder.baseComponent);
    // The same getPushManagerProvider instance also goes to the activity injector and the brands
    // presenter factory.
    this.homePresenterProvider =
        HomePresenter_Factory.create(
            getRemoteConfigManagerProvider, getPushManagerProvider, getSurveyRepositoryProvider);
    // The activity receives the presenter provider plus four adapters backed by BaseComponent.
    this.homeActivityMembersInjector =
        HomeActivity_MembersInjector.create(
            homePresenterProvider,
            getUserSettingsProvider,
            getAnalyticsProvider,
            getPushManagerProvider,
            getBreakingPushProvider);
    this.brandsPresenterProvider =
        BrandsPresenter_Factory.create(getNewsRepositoryProvider, getPushManagerProvider);
    this.brandsFragmentMembersInjector =
        BrandsFragment_MembersInjector.create(getAnalyticsProvider, brandsPresenterProvider);
    // The only dependency here built from the application context, and it feeds only the topics
    // presenter.
    this.gradientProvider = GradientProvider_Factory.create(getApplicationContextProvider);
    this.topicsPresenterProvider =
        TopicsPresenter_Factory.create(
            getNewsRepositoryProvider, gradientProvider, getLocalRepositoryProvider);
    this.topicsFragmentMembersInjector =
        TopicsFragment_MembersInjector.create(getAnalyticsProvider, topicsPresenterProvider);
    // The xpress presenter takes just the news repository.
    this.xpressPresenterProvider = XpressPresenter_Factory.create(getNewsRepositoryProvider);
    this.xpressFragmentMembersInjector =
        XpressFragment_MembersInjector.create(
            getAnalyticsProvider, getUserSettingsProvider, xpressPresenterProvider);
  }

  /**
   * Component getters only call the adapter, so a null from BaseComponent surfaces here as a
   * NullPointerException carrying the adapter's message.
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
   * Delegates to the injector set in initialize(); that field is always assigned because
   * initialize() runs in the constructor.
   */
  @Override
  public void inject(HomeActivity homeActivity) {
    homeActivityMembersInjector.injectMembers(homeActivity);
  }

  @Override
  public void inject(BrandsFragment brandsFragment) {
    brandsFragmentMembersInjector.injectMembers(brandsFragment);
  }

  @Override
  public void inject(TopicsFragment topicsFragment) {
    topicsFragmentMembersInjector.injectMembers(topicsFragment);
  }

  @Override
  public void inject(XpressFragment xpressFragment) {
    xpressFragmentMembersInjector.injectMembers(xpressFragment);
  }

  /**
   * Collects the one required dependency; there is no setter for modules.
   */
  public static final class Builder {
    private BaseComponent baseComponent;

    private Builder() {}

    public HomeComponent build() {
      // A missing BaseComponent fails here with IllegalStateException naming the BaseComponent
      // class, instead of failing later inside an adapter.
      if (baseComponent == null) {
        throw new IllegalStateException(
            BaseComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerHomeComponent(this);
    }

    public Builder baseComponent(BaseComponent baseComponent) {
      // Rejects null at once with NullPointerException; calling it twice keeps the last value.
      this.baseComponent = Preconditions.checkNotNull(baseComponent);
      return this;
    }
  }

  /**
   * This adapter shape repeats for each BaseComponent getter below: keep the component, call its
   * getter on every get(), and throw NullPointerException with the shown message if it returns
   * null. This one is used by the home presenter and getRemoteConfigManager().
   */
  private static class RemoteConfigManagerProvider implements Provider<a_2> {
    private final BaseComponent baseComponent;

    RemoteConfigManagerProvider(BaseComponent baseComponent) {
      this.baseComponent = baseComponent;
    }

    @Override
    public a_2 get() {
      return Preconditions.checkNotNull(
          baseComponent.getRemoteConfigManager(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Reached only through getConfigSettings(); no presenter or injector here uses it.
   */
  private static class ConfigSettingsProvider implements Provider<ConfigSettings> {
    private final BaseComponent baseComponent;

    ConfigSettingsProvider(BaseComponent baseComponent) {
      this.baseComponent = baseComponent;
    }

    @Override
    public ConfigSettings get() {
      return Preconditions.checkNotNull(
          baseComponent.getConfigSettings(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * User settings go to the activity and xpress fragment injectors.
   */
  private static class UserSettingsProvider implements Provider<UserSettings> {
    private final BaseComponent baseComponent;

    UserSettingsProvider(BaseComponent baseComponent) {
      this.baseComponent = baseComponent;
    }

    @Override
    public UserSettings get() {
      return Preconditions.checkNotNull(
          baseComponent.getUserSettings(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Like ConfigSettings, Gson is reached only through its component getter.
   */
  private static class GsonProvider implements Provider<Gson> {
    private final BaseComponent baseComponent;

    GsonProvider(BaseComponent baseComponent) {
      this.baseComponent = baseComponent;
    }

    @Override
    public Gson get() {
      return Preconditions.checkNotNull(
          baseComponent.getGson(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * The news repository feeds the brands, topics and xpress presenters.
   */
  private static class NewsRepositoryProvider implements Provider<NewsRepository> {
    private final BaseComponent baseComponent;

    NewsRepositoryProvider(BaseComponent baseComponent) {
      this.baseComponent = baseComponent;
    }

    @Override
    public NewsRepository get() {
      return Preconditions.checkNotNull(
          baseComponent.getNewsRepository(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Needed only by the topics presenter.
   */
  private static class LocalRepositoryProvider implements Provider<LocalRepository> {
    private final BaseComponent baseComponent;

    LocalRepositoryProvider(BaseComponent baseComponent) {
      this.baseComponent = baseComponent;
    }

    @Override
    public LocalRepository get() {
      return Preconditions.checkNotNull(
          baseComponent.getLocalRepository(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Needed only by the home presenter.
   */
  private static class SurveyRepositoryProvider implements Provider<SurveyRepository> {
    private final BaseComponent baseComponent;

    SurveyRepositoryProvider(BaseComponent baseComponent) {
      this.baseComponent = baseComponent;
    }

    @Override
    public SurveyRepository get() {
      return Preconditions.checkNotNull(
          baseComponent.getSurveyRepository(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Used by the activity injector and all three fragment injectors.
   */
  private static class AnalyticsProvider implements Provider<Analytics> {
    private final BaseComponent baseComponent;

    AnalyticsProvider(BaseComponent baseComponent) {
      this.baseComponent = baseComponent;
    }

    @Override
    public Analytics get() {
      return Preconditions.checkNotNull(
          baseComponent.getAnalytics(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Used only by the activity injector and getBreakingPush().
   */
  private static class BreakingPushProvider implements Provider<BreakingPush> {
    private final BaseComponent baseComponent;

    BreakingPushProvider(BaseComponent baseComponent) {
      this.baseComponent = baseComponent;
    }

    @Override
    public BreakingPush get() {
      return Preconditions.checkNotNull(
          baseComponent.getBreakingPush(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Shared by the home presenter, the activity injector and the brands presenter.
   */
  private static class PushManagerProvider implements Provider<PushManager> {
    private final BaseComponent baseComponent;

    PushManagerProvider(BaseComponent baseComponent) {
      this.baseComponent = baseComponent;
    }

    @Override
    public PushManager get() {
      return Preconditions.checkNotNull(
          baseComponent.getPushManager(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Supplies the Context behind gradientProvider and getApplicationContext().
   */
  private static class ApplicationContextProvider implements Provider<Context> {
    private final BaseComponent baseComponent;

    ApplicationContextProvider(BaseComponent baseComponent) {
      this.baseComponent = baseComponent;
    }

    @Override
    public Context get() {
      return Preconditions.checkNotNull(
          baseComponent.getApplicationContext(),
          "Cannot return null from a non-@Nullable component method");
    }
  }
}
