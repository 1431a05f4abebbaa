/*
 * Implements MyZDFComponent by forwarding each BaseComponent accessor to a supplied BaseComponent
 * and adding the MyZDFActivity injector on top. A Builder collects the BaseComponent, which is
 * required, and the presenter module, which gets a default if unset. build() hands them to
 * initialize(), which creates one Provider per accessor and chains the bookmarks-name, presenter
 * and members-injector factories from those providers. Every accessor and injection later reads
 * through these providers, so each call reaches the base component again instead of returning a
 * stored value.
 */
package de.syvorix.mobile.myzdf.dagger;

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
import de.syvorix.mobile.myzdf.ui.myzdf.MyZDFActivity;
import de.syvorix.mobile.myzdf.ui.myzdf.MyZDFActivity_MembersInjector;
import de.syvorix.mobile.myzdf.ui.myzdf.MyZDFPresenter;
import de.syvorix.mobile.myzdf.ui.myzdf.MyZDFPresenter_Factory;

import javax.inject.Provider;

public final class DaggerMyZDFComponent implements MyZDFComponent {
  /**
   * Each provider field below is assigned once in initialize() and only read afterwards; none is
   * wrapped in a caching layer here, so every get() goes through to its source.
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
   * Yields the bookmarks cluster name from MyZDFPresenterModule, resolving the application context
   * again on each call.
   */
  private Provider<String> provideBookmarksClusterNameProvider;

  /**
   * Presenter factory fed by the cluster-name, local and news repository, push manager and config
   * settings providers; the activity injector reads it.
   */
  private Provider<MyZDFPresenter> myZDFPresenterProvider;

  /**
   * Injects MyZDFActivity's members from the analytics and presenter providers.
   */
  private MembersInjector<MyZDFActivity> myZDFActivityMembersInjector;

  /**
   * Only reached from Builder.build(), which guarantees a non-null baseComponent and a presenter
   * module before initialize() runs.
   */
  private DaggerMyZDFComponent(DaggerMyZDFComponent.Builder builder) {
    initialize(builder);
  }

  /**
   * The only way to obtain a Builder, since its constructor is private.
   */
  public static DaggerMyZDFComponent.Builder builder() {
    return new DaggerMyZDFComponent.Builder();
  }

  /**
   * Order matters here: a field that has not been assigned yet is still null, and each create()
   * call receives the fields as they stand at that moment. The context provider must come before
   * the cluster-name factory, the cluster-name and other providers before the presenter factory,
   * and the presenter provider before the members injector. Moving a statement earlier would hand
   * null providers to the factories.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final DaggerMyZDFComponent.Builder builder) {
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
    // The module instance comes from the Builder, which creates a default one when none was set.
    this.provideBookmarksClusterNameProvider =
        MyZDFPresenterModule_ProvideBookmarksClusterNameFactory.create(
            builder.myZDFPresenterModule, getApplicationContextProvider);
    this.myZDFPresenterProvider =
        MyZDFPresenter_Factory.create(
            provideBookmarksClusterNameProvider,
            getLocalRepositoryProvider,
            getNewsRepositoryProvider,
            getPushManagerProvider,
            getConfigSettingsProvider);
    this.myZDFActivityMembersInjector =
        MyZDFActivity_MembersInjector.create(getAnalyticsProvider, myZDFPresenterProvider);
  }

  /**
   * This accessor and the others below return provider.get(), so each call asks the base component
   * anew and throws NullPointerException if it yields null.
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
   * Populates the activity's members using the analytics and presenter providers wired in
   * initialize().
   */
  @Override
  public void inject(MyZDFActivity activity) {
    myZDFActivityMembersInjector.injectMembers(activity);
  }

  /**
   * Collects the two inputs the component needs before construction.
   */
  public static final class Builder {
    private MyZDFPresenterModule myZDFPresenterModule;

    private BaseComponent baseComponent;

    private Builder() {}

    /**
     * Returns the interface type. A missing presenter module is filled with a new default
     * instance. A missing BaseComponent throws IllegalStateException naming that class, because
     * every provider reads from it.
     */
    public MyZDFComponent build() {
      if (myZDFPresenterModule == null) {
        this.myZDFPresenterModule = new MyZDFPresenterModule();
      }
      if (baseComponent == null) {
        throw new IllegalStateException(
            BaseComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerMyZDFComponent(this);
    }

    /**
     * Both setters reject null at once through checkNotNull, so a null never reaches build();
     * calling a setter twice keeps the last value.
     */
    public DaggerMyZDFComponent.Builder myZDFPresenterModule(
        MyZDFPresenterModule myZDFPresenterModule) {
      this.myZDFPresenterModule = Preconditions.checkNotNull(myZDFPresenterModule);
      return this;
    }

    public DaggerMyZDFComponent.Builder baseComponent(BaseComponent baseComponent) {
      this.baseComponent = Preconditions.checkNotNull(baseComponent);
      return this;
    }
  }

  /**
   * Each nested provider wraps one BaseComponent accessor. It keeps the component reference and,
   * on every get(), calls the accessor and throws NullPointerException with the given message if
   * the result is null.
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

  private static class RemoteConfigManagerProvider implements Provider<a_2> {
    private final BaseComponent baseComponent;

    RemoteConfigManagerProvider(BaseComponent baseComponent) {
      this.baseComponent = baseComponent;
    }

    @Override
    public a_2 get() {
      return Preconditions.checkNotNull(
          baseComponent.getRemoteConfigManager(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class ConfigSettingsProvider implements Provider<ConfigSettings> {
    private final BaseComponent baseComponent;

    ConfigSettingsProvider(BaseComponent baseComponent) {
      this.baseComponent = baseComponent;
    }

    @Override
    public ConfigSettings get() {
      return Preconditions.checkNotNull(
          baseComponent.getConfigSettings(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class UserSettingsProvider implements Provider<UserSettings> {
    private final BaseComponent baseComponent;

    UserSettingsProvider(BaseComponent baseComponent) {
      this.baseComponent = baseComponent;
    }

    @Override
    public UserSettings get() {
      return Preconditions.checkNotNull(
          baseComponent.getUserSettings(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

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

  private static class NewsRepositoryProvider implements Provider<NewsRepository> {
    private final BaseComponent baseComponent;

    NewsRepositoryProvider(BaseComponent baseComponent) {
      this.baseComponent = baseComponent;
    }

    @Override
    public NewsRepository get() {
      return Preconditions.checkNotNull(
          baseComponent.getNewsRepository(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class LocalRepositoryProvider implements Provider<LocalRepository> {
    private final BaseComponent baseComponent;

    LocalRepositoryProvider(BaseComponent baseComponent) {
      this.baseComponent = baseComponent;
    }

    @Override
    public LocalRepository get() {
      return Preconditions.checkNotNull(
          baseComponent.getLocalRepository(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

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

  private static class AnalyticsProvider implements Provider<Analytics> {
    private final BaseComponent baseComponent;

    AnalyticsProvider(BaseComponent baseComponent) {
      this.baseComponent = baseComponent;
    }

    @Override
    public Analytics get() {
      return Preconditions.checkNotNull(
          baseComponent.getAnalytics(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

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

  private static class PushManagerProvider implements Provider<PushManager> {
    private final BaseComponent baseComponent;

    PushManagerProvider(BaseComponent baseComponent) {
      this.baseComponent = baseComponent;
    }

    @Override
    public PushManager get() {
      return Preconditions.checkNotNull(
          baseComponent.getPushManager(),
          "Cannot return null from a non-@Nullable component method");
    }
  }
}
