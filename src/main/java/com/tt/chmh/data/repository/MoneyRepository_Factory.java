/*
 * Builds MoneyRepository objects for Dagger: get() takes a MoneyApi from apiProvider and passes it
 * to newInstance, which calls the repository constructor.
 */
package com.tt.chmh.data.repository;

import com.tt.chmh.data.api.MoneyApi;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MoneyRepository_Factory implements Factory<MoneyRepository> {
  /**
   * Read on every get() call, so it must be assigned first.
   */
  public Provider<MoneyApi> apiProvider;

  @Override
  public MoneyRepository get() {
    return newInstance(apiProvider.get());
  }

  public static MoneyRepository newInstance(MoneyApi api) {
    return new MoneyRepository(api);
  }
}
