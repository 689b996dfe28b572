/*
 * Builds UserRepository objects for Dagger: get() takes a UserApi from apiProvider and passes it
 * to newInstance, which calls the repository constructor.
 */
package com.tt.chmh.data.repository;

import com.tt.chmh.data.api.UserApi;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class UserRepository_Factory implements Factory<UserRepository> {
  /**
   * Read on every get() call, so it must be assigned first.
   */
  public Provider<UserApi> apiProvider;

  @Override
  public UserRepository get() {
    return newInstance(apiProvider.get());
  }

  public static UserRepository newInstance(UserApi api) {
    return new UserRepository(api);
  }
}
