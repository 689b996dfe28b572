/*
 * Builds the Retrofit instance by passing the OkHttpClient from okHttpClientProvider to
 * RetrofitModule.provideRetrofit. It links the OkHttpClient factory to the API factories that read
 * Retrofit, and a null result fails with NullPointerException.
 */
package com.tt.chmh.data.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class RetrofitModule_ProvideRetrofitFactory implements Factory<Retrofit> {
  /**
   * Must be assigned before get() is called, or get() throws NullPointerException.
   */
  public Provider<OkHttpClient> okHttpClientProvider;

  @Override
  public Retrofit get() {
    return proxyProvideRetrofit(okHttpClientProvider.get());
  }

  public static Retrofit proxyProvideRetrofit(OkHttpClient okHttpClient) {
    return Preconditions.checkNotNullFromProvides(RetrofitModule.INSTANCE.provideRetrofit(okHttpClient));
  }
}
