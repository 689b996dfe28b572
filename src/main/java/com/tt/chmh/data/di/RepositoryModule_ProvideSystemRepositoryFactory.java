/*
 * Produces the SystemRepository. get() fetches a SystemApi from systemApiProvider and passes it to
 * RepositoryModule.provideSystemRepository through the static proxy. Callers with a ready
 * SystemApi can use the proxy alone. A null from the module fails with NullPointerException.
 */
package com.tt.chmh.data.di;

import com.tt.chmh.data.api.SystemApi;
import com.tt.chmh.data.repository.SystemRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class RepositoryModule_ProvideSystemRepositoryFactory implements Factory<SystemRepository> {
  /**
   * Must be assigned before get(), which dereferences it without a check.
   */
  public Provider<SystemApi> systemApiProvider;

  @Override
  public SystemRepository get() {
    return proxyProvideSystemRepository(systemApiProvider.get());
  }

  public static SystemRepository proxyProvideSystemRepository(SystemApi systemApi) {
    return Preconditions.checkNotNullFromProvides(RepositoryModule.INSTANCE.provideSystemRepository(systemApi));
  }
}
