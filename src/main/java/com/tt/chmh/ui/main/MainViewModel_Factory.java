/*
 * Builds MainViewModel from a UserRepository. Each get call asks the provider for a repository and
 * hands it to newInstance, which calls the constructor.
 */
package com.tt.chmh.ui.main;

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
public final class MainViewModel_Factory implements Factory<MainViewModel> {
  // Must be assigned before get is called, because get dereferences it without a null check.
  public Provider<UserRepository> userRepositoryProvider;

  @Override
  public MainViewModel get() {
    return newInstance(userRepositoryProvider.get());
  }

  // Lets callers that already hold a repository build the view model without going through a
  // provider.
  public static MainViewModel newInstance(UserRepository userRepository) {
    return new MainViewModel(userRepository);
  }
}
