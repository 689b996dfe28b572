/*
 * Builds VoucherSurpriseViewModel instances from a MoneyRepository: get asks repositoryProvider
 * for a repository on each call and hands it to newInstance, which callers can also use directly.
 */
package com.tt.chmh.ui.user.money;

import com.tt.chmh.data.repository.MoneyRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class VoucherSurpriseViewModel_Factory implements Factory<VoucherSurpriseViewModel> {
  /**
   * Must be assigned before get is called, because get reads it with no null check.
   */
  public Provider<MoneyRepository> repositoryProvider;

  @Override
  public VoucherSurpriseViewModel get() {
    return newInstance(repositoryProvider.get());
  }

  public static VoucherSurpriseViewModel newInstance(MoneyRepository repository) {
    return new VoucherSurpriseViewModel(repository);
  }
}
