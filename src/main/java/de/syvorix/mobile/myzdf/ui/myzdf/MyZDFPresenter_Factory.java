/*
 * Builds MyZDFPresenter instances for Dagger from five providers: a String provider named for the
 * bookmarks cluster, the local and news repositories, the push manager and the config settings.
 */
package de.syvorix.mobile.myzdf.ui.myzdf;

import dagger.internal.Factory;

import de.syvorix.mobile.base.data.local.LocalRepository;
import de.syvorix.mobile.base.data.rest.NewsRepository;
import de.syvorix.mobile.base.data.settings.ConfigSettings;
import de.syvorix.mobile.base.push.PushManager;

import javax.inject.Provider;

public final class MyZDFPresenter_Factory
  implements Factory<MyZDFPresenter>
{
  private final Provider<String> bookmarksClusterNameProvider;
  private final Provider<ConfigSettings> configSettingsProvider;
  private final Provider<LocalRepository> localRepositoryProvider;
  private final Provider<NewsRepository> newsRepositoryProvider;
  private final Provider<PushManager> pushManagerProvider;
  
  /**
   * Parameters arrive in a different order from the field declarations. Only the argument order in
   * get must match the MyZDFPresenter constructor.
   */
  public MyZDFPresenter_Factory(Provider<String> bookmarksClusterNameProvider, Provider<LocalRepository> localRepositoryProvider, Provider<NewsRepository> newsRepositoryProvider, Provider<PushManager> pushManagerProvider, Provider<ConfigSettings> configSettingsProvider)
  {
    this.bookmarksClusterNameProvider = bookmarksClusterNameProvider;
    this.localRepositoryProvider = localRepositoryProvider;
    this.newsRepositoryProvider = newsRepositoryProvider;
    this.pushManagerProvider = pushManagerProvider;
    this.configSettingsProvider = configSettingsProvider;
  }
  
  /**
   * Static counterpart of the constructor, taking the providers in the same order.
   */
  public static Factory<MyZDFPresenter> create(Provider<String> bookmarksClusterNameProvider, Provider<LocalRepository> localRepositoryProvider, Provider<NewsRepository> newsRepositoryProvider, Provider<PushManager> pushManagerProvider, Provider<ConfigSettings> configSettingsProvider)
  {
    return new MyZDFPresenter_Factory(bookmarksClusterNameProvider, localRepositoryProvider, newsRepositoryProvider, pushManagerProvider, configSettingsProvider);
  }
  
  /**
   * Creates a new presenter on every call and pulls each dependency from its provider at that
   * moment, so a presenter is shared only if the caller keeps it. Arguments go in the presenter
   * constructor's order: the String, the local repository, the news repository, the push manager
   * and the config settings.
   */
  @Override
  public MyZDFPresenter get()
  {
    return new MyZDFPresenter(this.bookmarksClusterNameProvider.get(), this.localRepositoryProvider.get(), this.newsRepositoryProvider.get(), this.pushManagerProvider.get(), this.configSettingsProvider.get());
  }
}
