/*
 * Builds LoginViewModel instances for dependency injection. get() reads a UserRepository from the
 * provider field and hands it to newInstance, which calls the constructor. The provider must be
 * set before get() is called.
 */
package com.tt.chmh.ui.user.login;

import com.tt.chmh.data.repository.UserRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class LoginViewModel_Factory implements Factory<LoginViewModel> {
    public Provider<UserRepository> userRepositoryProvider;

    @Override
    public LoginViewModel get() {
        return newInstance(userRepositoryProvider.get());
    }

    /**
     * Builds the view model straight from a repository the caller already has.
     */
    public static LoginViewModel newInstance(UserRepository userRepository) {
        return new LoginViewModel(userRepository);
    }
}
