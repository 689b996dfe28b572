/*
 * Builds UserInfoViewModel instances for dependency injection. get() takes one UserRepository and
 * one SystemRepository from the two provider fields and passes them to newInstance, which calls
 * the constructor directly. Both providers must be set before get() is called, or the call fails
 * with a null dereference.
 */
package com.tt.chmh.ui.user.info;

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
public final class UserInfoViewModel_Factory implements Factory<UserInfoViewModel> {
    public Provider<UserRepository> userRepositoryProvider;

    public Provider<SystemRepository> systemRepositoryProvider;

    @Override
    public UserInfoViewModel get() {
        return newInstance(userRepositoryProvider.get(), systemRepositoryProvider.get());
    }

    /**
     * Lets a caller that already holds both repositories build the view model without going
     * through any provider.
     */
    public static UserInfoViewModel newInstance(UserRepository userRepository,
            SystemRepository systemRepository) {
        return new UserInfoViewModel(userRepository, systemRepository);
    }
}
