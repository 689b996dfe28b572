/*
 * Produces the IdiomRepository. It pulls an IdiomApi from idiomApiProvider and passes it to
 * RepositoryModule.provideIdiomRepository. get() resolves the provider on each call, while the
 * static proxy takes an already-resolved IdiomApi. Both reject a null result from the module.
 */
package com.tt.chmh.data.di;

import com.tt.chmh.data.api.IdiomApi;
import com.tt.chmh.data.repository.IdiomRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class RepositoryModule_ProvideIdiomRepositoryFactory implements Factory<IdiomRepository> {
  /**
   * Must be assigned before get() is called, or get() throws NullPointerException.
   */
  public Provider<IdiomApi> idiomApiProvider;

  @Override
  public IdiomRepository get() {
    return proxyProvideIdiomRepository(idiomApiProvider.get());
  }

  public static IdiomRepository proxyProvideIdiomRepository(IdiomApi idiomApi) {
    return Preconditions.checkNotNullFromProvides(RepositoryModule.INSTANCE.provideIdiomRepository(idiomApi));
  }
}
