/*
 * Produces the MoneyApi. get() takes Retrofit from retrofitProvider and passes it to
 * RetrofitModule.provideMoneyApi through the static proxy. A null result from the module fails
 * with NullPointerException.
 */
package com.tt.chmh.data.di;

import com.tt.chmh.data.api.MoneyApi;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import retrofit2.Retrofit;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class RetrofitModule_ProvideMoneyApiFactory implements Factory<MoneyApi> {
  /**
   * Must be set before get() runs, or get() throws NullPointerException.
   */
  public Provider<Retrofit> retrofitProvider;

  @Override
  public MoneyApi get() {
    return proxyProvideMoneyApi(retrofitProvider.get());
  }

  public static MoneyApi proxyProvideMoneyApi(Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(RetrofitModule.INSTANCE.provideMoneyApi(retrofit));
  }
}
