/*
 * Builds BillViewModel instances for dependency injection. get() takes a MoneyRepository from the
 * provider field and passes it to newInstance, which calls the constructor. The provider field
 * must be set before get() is used.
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
public final class BillViewModel_Factory implements Factory<BillViewModel> {
    public Provider<MoneyRepository> moneyRepositoryProvider;

    @Override
    public BillViewModel get() {
        return newInstance(moneyRepositoryProvider.get());
    }

    /**
     * Creates the view model directly from a repository the caller already holds.
     */
    public static BillViewModel newInstance(MoneyRepository moneyRepository) {
        return new BillViewModel(moneyRepository);
    }
}
