/*
 * Dagger factory for IdiomViewModel. get takes one IdiomRepository from its provider per call and
 * passes it to newInstance, which only invokes the constructor and can be used directly when a
 * repository is already available.
 */
package com.tt.chmh.ui.idiom;

import com.tt.chmh.data.repository.IdiomRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class IdiomViewModel_Factory implements Factory<IdiomViewModel> {
  public Provider<IdiomRepository> idiomRepositoryProvider;

  @Override
  public IdiomViewModel get() {
    return newInstance(idiomRepositoryProvider.get());
  }

  public static IdiomViewModel newInstance(IdiomRepository idiomRepository) {
    return new IdiomViewModel(idiomRepository);
  }
}
