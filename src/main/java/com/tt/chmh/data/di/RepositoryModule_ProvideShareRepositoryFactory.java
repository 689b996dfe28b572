/*
 * Produces the ShareRepository. get() asks shareApiProvider for a ShareApi and hands it to
 * RepositoryModule.provideShareRepository through the static proxy. Callers already holding a
 * ShareApi can use the proxy directly. A null result from the module fails with
 * NullPointerException.
 */
package com.tt.chmh.data.di;

import com.tt.chmh.data.api.ShareApi;
import com.tt.chmh.data.repository.ShareRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class RepositoryModule_ProvideShareRepositoryFactory implements Factory<ShareRepository> {
  /**
   * Needs a value before get() is called, or get() throws NullPointerException.
   */
  public Provider<ShareApi> shareApiProvider;

  @Override
  public ShareRepository get() {
    return proxyProvideShareRepository(shareApiProvider.get());
  }

  public static ShareRepository proxyProvideShareRepository(ShareApi shareApi) {
    return Preconditions.checkNotNullFromProvides(RepositoryModule.INSTANCE.provideShareRepository(shareApi));
  }
}
