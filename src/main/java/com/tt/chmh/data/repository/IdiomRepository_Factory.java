/*
 * Builds IdiomRepository objects for Dagger: get() takes an IdiomApi from apiProvider and passes
 * it to newInstance, which calls the repository constructor.
 */
package com.tt.chmh.data.repository;

import com.tt.chmh.data.api.IdiomApi;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class IdiomRepository_Factory implements Factory<IdiomRepository> {
  /**
   * Read on every get() call, so it must be assigned first.
   */
  public Provider<IdiomApi> apiProvider;

  @Override
  public IdiomRepository get() {
    return newInstance(apiProvider.get());
  }

  public static IdiomRepository newInstance(IdiomApi api) {
    return new IdiomRepository(api);
  }
}
