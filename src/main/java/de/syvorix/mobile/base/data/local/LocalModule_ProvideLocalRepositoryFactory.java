/*
 * Dagger factory for LocalRepository, built from a module instance and a LocalDatabase provider.
 * Each get() fetches the database from databaseProvider and passes it to the module's
 * provideLocalRepository.
 */
package de.syvorix.mobile.base.data.local;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LocalModule_ProvideLocalRepositoryFactory implements Factory<LocalRepository> {
  private final LocalModule module;

  private final Provider<LocalDatabase> databaseProvider;

  public LocalModule_ProvideLocalRepositoryFactory(LocalModule module, Provider<LocalDatabase> databaseProvider) {  
    this.module = module;
    this.databaseProvider = databaseProvider;
  }

  @Override
  public LocalRepository get() {  
    // checkNotNull throws NullPointerException with this message if the provider method returns
    // null, because it is not marked @Nullable.
    return Preconditions.checkNotNull(
        module.provideLocalRepository(databaseProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static alternative to the constructor that returns the same factory typed as
   * Factory<LocalRepository>.
   */
  public static Factory<LocalRepository> create(LocalModule module, Provider<LocalDatabase> databaseProvider) {  
    return new LocalModule_ProvideLocalRepositoryFactory(module, databaseProvider);
  }
}
