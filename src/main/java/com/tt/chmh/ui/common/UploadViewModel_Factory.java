/*
 * Dagger factory for UploadViewModel. get pulls one SystemRepository from its provider on each
 * call and passes it to newInstance, which only runs the constructor and may be called directly
 * with a repository already in hand.
 */
package com.tt.chmh.ui.common;

import com.tt.chmh.data.repository.SystemRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class UploadViewModel_Factory implements Factory<UploadViewModel> {
  public Provider<SystemRepository> systemRepositoryProvider;

  @Override
  public UploadViewModel get() {
    return newInstance(systemRepositoryProvider.get());
  }

  public static UploadViewModel newInstance(SystemRepository systemRepository) {
    return new UploadViewModel(systemRepository);
  }
}
