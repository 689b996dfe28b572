/*
 * Produces the IdiomApi. It takes the Retrofit instance from retrofitProvider and hands it to
 * RetrofitModule.provideIdiomApi. The static proxy serves callers that already hold a Retrofit,
 * and a null result raises NullPointerException.
 */
package com.tt.chmh.data.di;

import com.tt.chmh.data.api.IdiomApi;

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
public final class RetrofitModule_ProvideIdiomApiFactory implements Factory<IdiomApi> {
  /**
   * Must be assigned before get() is called, or get() throws NullPointerException.
   */
  public Provider<Retrofit> retrofitProvider;

  @Override
  public IdiomApi get() {
    return proxyProvideIdiomApi(retrofitProvider.get());
  }

  public static IdiomApi proxyProvideIdiomApi(Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(RetrofitModule.INSTANCE.provideIdiomApi(retrofit));
  }
}
