/*
 * Builds SplashViewModel from a SystemRepository and a UserRepository. Each get call reads both
 * providers, the system one first by Java's left-to-right argument order, and passes the results
 * to newInstance, which calls the constructor.
 */
package com.tt.chmh.ui.splash;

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
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class SplashViewModel_Factory implements Factory<SplashViewModel> {
  // Both provider fields must be assigned before get runs, since neither is checked for null.
  public Provider<SystemRepository> systemRepositoryProvider;

  public Provider<UserRepository> userRepositoryProvider;

  @Override
  public SplashViewModel get() {
    return newInstance(systemRepositoryProvider.get(), userRepositoryProvider.get());
  }

  // Constructs the view model directly from repositories the caller already holds.
  public static SplashViewModel newInstance(SystemRepository systemRepository,
      UserRepository userRepository) {
    return new SplashViewModel(systemRepository, userRepository);
  }
}
