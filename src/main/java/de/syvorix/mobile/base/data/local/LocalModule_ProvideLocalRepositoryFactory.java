package de.syvorix.mobile.base.data.local;

import dagger.a.b_2;
import dagger.a.d_2;

import javax.inject.Provider;

/**
 * Builds a new LocalRepository on every get(); nothing is cached in this class.
 */
public final class LocalModule_ProvideLocalRepositoryFactory implements b_2<LocalRepository> {
  private final LocalModule module;

  private final Provider<LocalDatabase> databaseProvider;

  public LocalModule_ProvideLocalRepositoryFactory(LocalModule module, Provider<LocalDatabase> databaseProvider) {  
    this.module = module;
    this.databaseProvider = databaseProvider;
  }

  @Override
  public LocalRepository get() {  
    // The database is requested from its provider again on each call.
    return d_2.a(
        module.provideLocalRepository(databaseProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static b_2<LocalRepository> create(LocalModule module, Provider<LocalDatabase> databaseProvider) {  
    return new LocalModule_ProvideLocalRepositoryFactory(module, databaseProvider);
  }
}
