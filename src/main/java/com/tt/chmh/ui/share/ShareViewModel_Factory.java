/*
 * Builds ShareViewModel from a ShareRepository. Each get call takes a repository from the provider
 * and passes it to newInstance, which runs the constructor and returns a new view model.
 */
package com.tt.chmh.ui.share;

import com.tt.chmh.data.repository.ShareRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ShareViewModel_Factory implements Factory<ShareViewModel> {
  // Has to be assigned before get is used, since get calls it without checking for null.
  public Provider<ShareRepository> shareRepositoryProvider;

  @Override
  public ShareViewModel get() {
    return newInstance(shareRepositoryProvider.get());
  }

  // Builds directly from a repository the caller already has, bypassing the provider.
  public static ShareViewModel newInstance(ShareRepository shareRepository) {
    return new ShareViewModel(shareRepository);
  }
}
