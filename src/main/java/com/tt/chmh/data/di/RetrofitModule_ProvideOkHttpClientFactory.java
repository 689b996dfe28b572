/*
 * Supplies the OkHttpClient from RetrofitModule.provideOkHttpClient(). It has no inputs, so get()
 * and the static proxy do the same thing. Its client feeds RetrofitModule_ProvideRetrofitFactory,
 * and a null from the module fails with NullPointerException.
 */
package com.tt.chmh.data.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import okhttp3.OkHttpClient;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class RetrofitModule_ProvideOkHttpClientFactory implements Factory<OkHttpClient> {
  @Override
  public OkHttpClient get() {
    return proxyProvideOkHttpClient();
  }

  public static OkHttpClient proxyProvideOkHttpClient() {
    return Preconditions.checkNotNullFromProvides(RetrofitModule.INSTANCE.provideOkHttpClient());
  }
}
