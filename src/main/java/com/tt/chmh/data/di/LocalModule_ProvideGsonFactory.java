/*
 * Hands out the Gson instance from LocalModule.provideGson() as a Factory. Both get() and the
 * static proxy reach it, and a null from the module fails with NullPointerException instead of
 * being injected.
 */
package com.tt.chmh.data.di;

import com.google.gson.Gson;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class LocalModule_ProvideGsonFactory implements Factory<Gson> {
  @Override
  public Gson get() {
    return proxyProvideGson();
  }

  public static Gson proxyProvideGson() {
    return Preconditions.checkNotNullFromProvides(LocalModule.INSTANCE.provideGson());
  }
}
