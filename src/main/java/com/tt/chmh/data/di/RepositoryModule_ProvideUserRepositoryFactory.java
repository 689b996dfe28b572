/*
 * Produces the UserRepository. get() obtains a UserApi from userApiProvider and passes it to
 * RepositoryModule.provideUserRepository through the static proxy. Callers with a ready UserApi
 * can use the proxy alone. A null result from the module fails with NullPointerException.
 */
package com.tt.chmh.data.di;

import com.tt.chmh.data.api.UserApi;
import com.tt.chmh.data.repository.UserRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class RepositoryModule_ProvideUserRepositoryFactory implements Factory<UserRepository> {
  /**
   * Must be set before get() is called, or get() throws NullPointerException.
   */
  public Provider<UserApi> userApiProvider;

  @Override
  public UserRepository get() {
    return proxyProvideUserRepository(userApiProvider.get());
  }

  public static UserRepository proxyProvideUserRepository(UserApi userApi) {
    return Preconditions.checkNotNullFromProvides(RepositoryModule.INSTANCE.provideUserRepository(userApi));
  }
}
