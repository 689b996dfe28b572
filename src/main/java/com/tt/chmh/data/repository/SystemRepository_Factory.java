/*
 * Builds SystemRepository objects for Dagger: get() takes a SystemApi from apiProvider and passes
 * it to newInstance, which calls the repository constructor directly.
 */
package com.tt.chmh.data.repository;

import com.tt.chmh.data.api.SystemApi;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SystemRepository_Factory implements Factory<SystemRepository> {
  /**
   * Read on every get() call, so it must be assigned first.
   */
  public Provider<SystemApi> apiProvider;

  @Override
  public SystemRepository get() {
    return newInstance(apiProvider.get());
  }

  public static SystemRepository newInstance(SystemApi api) {
    return new SystemRepository(api);
  }
}
