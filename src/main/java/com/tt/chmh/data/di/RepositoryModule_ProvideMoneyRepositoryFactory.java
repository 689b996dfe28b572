/*
 * Produces the MoneyRepository. It takes a MoneyApi from moneyApiProvider and passes it to
 * RepositoryModule.provideMoneyRepository. get() resolves the provider on each call, while the
 * static proxy accepts a ready MoneyApi. A null result from the module raises
 * NullPointerException.
 */
package com.tt.chmh.data.di;

import com.tt.chmh.data.api.MoneyApi;
import com.tt.chmh.data.repository.MoneyRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class RepositoryModule_ProvideMoneyRepositoryFactory implements Factory<MoneyRepository> {
  /**
   * Must be set before get() runs, or get() throws NullPointerException.
   */
  public Provider<MoneyApi> moneyApiProvider;

  @Override
  public MoneyRepository get() {
    return proxyProvideMoneyRepository(moneyApiProvider.get());
  }

  public static MoneyRepository proxyProvideMoneyRepository(MoneyApi moneyApi) {
    return Preconditions.checkNotNullFromProvides(RepositoryModule.INSTANCE.provideMoneyRepository(moneyApi));
  }
}
