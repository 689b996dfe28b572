/*
 * Produces the SystemApi. get() takes Retrofit from retrofitProvider and passes it to
 * RetrofitModule.provideSystemApi through the static proxy, which callers with a ready Retrofit
 * may also use. A null result fails with NullPointerException.
 */
package com.tt.chmh.data.di;

import com.tt.chmh.data.api.SystemApi;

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
public final class RetrofitModule_ProvideSystemApiFactory implements Factory<SystemApi> {
  /**
   * Must be assigned before get() runs, or get() throws NullPointerException.
   */
  public Provider<Retrofit> retrofitProvider;

  @Override
  public SystemApi get() {
    return proxyProvideSystemApi(retrofitProvider.get());
  }

  public static SystemApi proxyProvideSystemApi(Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(RetrofitModule.INSTANCE.provideSystemApi(retrofit));
  }
}
