/*
 * Produces the ShareApi. get() takes Retrofit from retrofitProvider and passes it to
 * RetrofitModule.provideShareApi through the static proxy. A null result from the module raises
 * NullPointerException.
 */
package com.tt.chmh.data.di;

import com.tt.chmh.data.api.ShareApi;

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
public final class RetrofitModule_ProvideShareApiFactory implements Factory<ShareApi> {
  /**
   * Must be set before get() is called, or get() throws NullPointerException.
   */
  public Provider<Retrofit> retrofitProvider;

  @Override
  public ShareApi get() {
    return proxyProvideShareApi(retrofitProvider.get());
  }

  public static ShareApi proxyProvideShareApi(Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(RetrofitModule.INSTANCE.provideShareApi(retrofit));
  }
}
