/*
 * Builds UpgradeViewModel from a SystemRepository. get asks the provider for a repository on every
 * call and hands it to newInstance, so each call produces a new view model.
 */
package com.tt.chmh.ui.upgrade;

import com.tt.chmh.data.repository.SystemRepository;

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
public final class UpgradeViewModel_Factory implements Factory<UpgradeViewModel> {
  // Must be set before get is called; get uses it without a null check.
  public Provider<SystemRepository> systemRepositoryProvider;

  @Override
  public UpgradeViewModel get() {
    return newInstance(systemRepositoryProvider.get());
  }

  // Creates the view model from a repository already in hand, skipping the provider.
  public static UpgradeViewModel newInstance(SystemRepository systemRepository) {
    return new UpgradeViewModel(systemRepository);
  }
}
