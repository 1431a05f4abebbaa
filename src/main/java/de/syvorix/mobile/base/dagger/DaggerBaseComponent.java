/*
 * Wires the base object graph: the Builder collects an Application and three modules, and
 * initialize chains factories so each binding reads its dependencies from providers assigned
 * before it. Bindings wrapped in SingleCheck are built on their first get() and shared afterwards.
 * The context, config store, remote config manager and BreakingPush providers are left unwrapped,
 * so they call their module method again on every get(). The getters only read providers, so
 * nothing is built until a getter first asks for it.
 */
package de.syvorix.mobile.base.dagger;

import android.app.Application;
import android.content.Context;

import com.google.gson.Gson;
import com.pelrivo.breakingpush.BreakingPush;

import retrofit2.Retrofit;

import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import dagger.internal.SingleCheck;

import de.cellular.lib.rcm.a.a_2;
import de.syvorix.mobile.base.data.local.LocalDatabase;
import de.syvorix.mobile.base.data.local.LocalModule;
import de.syvorix.mobile.base.data.local.LocalModule_ProvideDatabaseFactory;
import de.syvorix.mobile.base.data.local.LocalModule_ProvideLocalRepositoryFactory;
import de.syvorix.mobile.base.data.local.LocalRepository;
import de.syvorix.mobile.base.data.rest.NewsRepository;
import de.syvorix.mobile.base.data.rest.NewsRestApi;
import de.syvorix.mobile.base.data.rest.RestModule;
import de.syvorix.mobile.base.data.rest.RestModule_ProvideGsonFactory;
import de.syvorix.mobile.base.data.rest.RestModule_ProvideNewsRepositoryFactory;
import de.syvorix.mobile.base.data.rest.RestModule_ProvideNewsRestApiFactory;
import de.syvorix.mobile.base.data.rest.RestModule_ProvideOkHttpClientFactory;
import de.syvorix.mobile.base.data.rest.RestModule_ProvideRetrofitFactory;
import de.syvorix.mobile.base.data.rest.RestModule_ProvideSurveyApiFactory;
import de.syvorix.mobile.base.data.rest.RestModule_ProvideSurveyRepositoryFactory;
import de.syvorix.mobile.base.data.rest.SurveyApi;
import de.syvorix.mobile.base.data.rest.SurveyRepository;
import de.syvorix.mobile.base.data.settings.ConfigSettings;
import de.syvorix.mobile.base.data.settings.UserSettings;
import de.syvorix.mobile.base.push.PushManager;
import de.syvorix.mobile.base.push.PushManager_Factory;
import de.syvorix.mobile.base.tracking.Analytics;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class DaggerBaseComponent
  implements BaseComponent
{
  /**
   * InstanceFactory hands back the exact Application passed to the Builder on every get().
   */
  private Provider<Application> applicationProvider;
  private Provider<Context> provideContextProvider;
  private Provider<OkHttpClient> provideOkHttpClientProvider;
  /**
   * Unwrapped, so the config store method runs again for each consumer; ConfigSettings receives
   * one result once, while every remote config manager requests its own.
   */
  private Provider<a_2> provideConfigStoreProvider;
  private Provider<de.cellular.lib.rcm.a_2> provideRemoteConfigManagerProvider;
  private Provider<ConfigSettings> provideConfigSettingsProvider;
  private Provider<UserSettings> provideUserSettingsProvider;
  private Provider<Gson> provideGsonProvider;
  private Provider<Retrofit> provideRetrofitProvider;
  private Provider<NewsRestApi> provideNewsRestApiProvider;
  private Provider<NewsRepository> provideNewsRepositoryProvider;
  private Provider<LocalDatabase> provideDatabaseProvider;
  private Provider<LocalRepository> provideLocalRepositoryProvider;
  private Provider<SurveyApi> provideSurveyApiProvider;
  private Provider<SurveyRepository> provideSurveyRepositoryProvider;
  private Provider<Analytics> provideAnalyticsProvider;
  private Provider<BreakingPush> provideBreakingPushProvider;
  private Provider<PushManager> pushManagerProvider;
  
  private DaggerBaseComponent(Builder builder)
  {
    initialize(builder);
  }
  
  /**
   * Returns a fresh Builder; no graph exists until build() is called on it.
   */
  public static BaseComponent.Builder builder()
  {
    return new Builder();
  }
  
  /**
   * Order matters: each factory receives the provider fields assigned above it, and moving a line
   * up past one of its inputs would hand that factory a still-null provider.
   */
  private void initialize(final Builder builder)
  {
    this.applicationProvider = InstanceFactory.create(builder.application);
    this.provideContextProvider = BaseModule_ProvideContextFactory.create(builder.baseModule, applicationProvider);
    // SingleCheck builds the OkHttpClient on the first get() and returns that client afterwards,
    // so Retrofit and every remote config manager share one client.
    this.provideOkHttpClientProvider = SingleCheck.provider(RestModule_ProvideOkHttpClientFactory.create(builder.restModule, provideContextProvider));
    this.provideConfigStoreProvider = BaseModule_ProvideConfigStoreFactory.create(builder.baseModule, provideContextProvider);
    this.provideRemoteConfigManagerProvider = BaseModule_ProvideRemoteConfigManagerFactory.create(builder.baseModule, provideContextProvider, provideOkHttpClientProvider, provideConfigStoreProvider);
    this.provideConfigSettingsProvider = SingleCheck.provider(BaseModule_ProvideConfigSettingsFactory.create(builder.baseModule, provideConfigStoreProvider));
    this.provideUserSettingsProvider = SingleCheck.provider(BaseModule_ProvideUserSettingsFactory.create(builder.baseModule, provideContextProvider));
    this.provideGsonProvider = SingleCheck.provider(RestModule_ProvideGsonFactory.create(builder.restModule));
    // Retrofit combines the shared OkHttpClient, Gson and ConfigSettings; NewsRestApi and
    // SurveyApi below are both created from this single Retrofit.
    this.provideRetrofitProvider = SingleCheck.provider(RestModule_ProvideRetrofitFactory.create(builder.restModule, provideOkHttpClientProvider, provideGsonProvider, provideConfigSettingsProvider));
    this.provideNewsRestApiProvider = SingleCheck.provider(RestModule_ProvideNewsRestApiFactory.create(builder.restModule, provideRetrofitProvider));
    this.provideNewsRepositoryProvider = SingleCheck.provider(RestModule_ProvideNewsRepositoryFactory.create(builder.restModule, provideNewsRestApiProvider, provideConfigSettingsProvider, provideUserSettingsProvider));
    this.provideDatabaseProvider = SingleCheck.provider(LocalModule_ProvideDatabaseFactory.create(builder.localModule, provideContextProvider));
    this.provideLocalRepositoryProvider = SingleCheck.provider(LocalModule_ProvideLocalRepositoryFactory.create(builder.localModule, provideDatabaseProvider));
    this.provideSurveyApiProvider = SingleCheck.provider(RestModule_ProvideSurveyApiFactory.create(builder.restModule, provideRetrofitProvider));
    this.provideSurveyRepositoryProvider = SingleCheck.provider(RestModule_ProvideSurveyRepositoryFactory.create(builder.restModule, provideSurveyApiProvider, provideUserSettingsProvider, provideConfigSettingsProvider));
    this.provideAnalyticsProvider = SingleCheck.provider(BaseModule_ProvideAnalyticsFactory.create(builder.baseModule, provideContextProvider, provideUserSettingsProvider));
    // Left unwrapped, so each getBreakingPush call runs the module's BreakingPush method again.
    this.provideBreakingPushProvider = BaseModule_ProvideBreakingPushFactory.create(builder.baseModule);
    this.pushManagerProvider = PushManager_Factory.create(provideContextProvider, provideConfigSettingsProvider, provideUserSettingsProvider, provideLocalRepositoryProvider, provideNewsRepositoryProvider, provideBreakingPushProvider);
  }
  
  /**
   * The context provider is not cached, so this runs the module's context method with the stored
   * Application on each call.
   */
  @Override
  public Context getApplicationContext()
  {
    return provideContextProvider.get();
  }
  
  /**
   * Each call runs provideRemoteConfigManager again, with the shared OkHttpClient and a config
   * store requested anew.
   */
  @Override
  public de.cellular.lib.rcm.a_2 getRemoteConfigManager()
  {
    return provideRemoteConfigManagerProvider.get();
  }
  
  @Override
  public ConfigSettings getConfigSettings()
  {
    return provideConfigSettingsProvider.get();
  }
  
  @Override
  public UserSettings getUserSettings()
  {
    return provideUserSettingsProvider.get();
  }
  
  @Override
  public Gson getGson()
  {
    return provideGsonProvider.get();
  }
  
  @Override
  public NewsRepository getNewsRepository()
  {
    return provideNewsRepositoryProvider.get();
  }
  
  @Override
  public LocalRepository getLocalRepository()
  {
    return provideLocalRepositoryProvider.get();
  }
  
  @Override
  public SurveyRepository getSurveyRepository()
  {
    return provideSurveyRepositoryProvider.get();
  }
  
  @Override
  public Analytics getAnalytics()
  {
    return provideAnalyticsProvider.get();
  }
  
  @Override
  public BreakingPush getBreakingPush() {
     return provideBreakingPushProvider.get();
  }
  
  /**
   * Calls the PushManager constructor directly with the current value of six providers, so every
   * call returns a new PushManager. Its settings and repositories are the shared SingleCheck
   * instances, while the Context and BreakingPush come from unwrapped providers.
   */
  @Override
  public PushManager getPushManager() {
    return new PushManager(provideContextProvider.get(), provideConfigSettingsProvider.get(), provideUserSettingsProvider.get(),
            provideLocalRepositoryProvider.get(), provideNewsRepositoryProvider.get(), provideBreakingPushProvider.get());
  }
  
  /**
   * Collects the Application and the module instances; build() fills any missing module with a
   * default-constructed one.
   */
  private static final class Builder implements BaseComponent.Builder
  {
    private BaseModule baseModule;
    private RestModule restModule;
    private LocalModule localModule;
    
    private Application application;

    @Override
    public BaseComponent build()
    {
      if (baseModule == null) {
        baseModule = new BaseModule();
      }
      if (restModule == null) {
        restModule = new RestModule();
      }
      if (localModule == null) {
        localModule = new LocalModule();
      }
      // The Application is the only required input, because the context and everything built from
      // it start there, so build() fails at once with IllegalStateException instead of yielding a
      // graph that cannot supply a Context.
      if (application == null) {
        throw new IllegalStateException(Application.class.getCanonicalName() + " must be set");
      }
      return new DaggerBaseComponent(this);
    }

    @Override
    public DaggerBaseComponent.Builder application(Application application)
    {
      // A null argument throws NullPointerException here, so build() sees a null application only
      // when this method was never called; returning this allows
      // builder().application(app).build().
      this.application = Preconditions.checkNotNull(application);
      return this;
    }
  }
}
