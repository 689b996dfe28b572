/*
 * Dagger factory for AdViewModel. Each get call pulls a fresh UserRepository and SystemRepository
 * from the two providers and passes them to newInstance. newInstance only calls the constructor
 * and can also be used directly with repositories already in hand.
 */
package com.tt.chmh.ui.common;

import com.tt.chmh.data.repository.SystemRepository;
import com.tt.chmh.data.repository.UserRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AdViewModel_Factory implements Factory<AdViewModel> {
  public Provider<UserRepository> userRepositoryProvider;

  public Provider<SystemRepository> systemRepositoryProvider;

  @Override
  public AdViewModel get() {
    // Reads both providers on every call, so the providers' own scoping decides whether
    // repositories are shared.
    return newInstance(userRepositoryProvider.get(), systemRepositoryProvider.get());
  }

  public static AdViewModel newInstance(UserRepository userRepository,
      SystemRepository systemRepository) {
    return new AdViewModel(userRepository, systemRepository);
  }
}
