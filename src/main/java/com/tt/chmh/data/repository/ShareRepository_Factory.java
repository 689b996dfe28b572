/*
 * Builds ShareRepository objects for Dagger: get() takes a ShareApi from apiProvider and passes it
 * to newInstance, which calls the repository constructor.
 */
package com.tt.chmh.data.repository;

import com.tt.chmh.data.api.ShareApi;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ShareRepository_Factory implements Factory<ShareRepository> {
  /**
   * Read on every get() call, so it must be assigned first.
   */
  public Provider<ShareApi> apiProvider;

  @Override
  public ShareRepository get() {
    return newInstance(apiProvider.get());
  }

  public static ShareRepository newInstance(ShareApi api) {
    return new ShareRepository(api);
  }
}
