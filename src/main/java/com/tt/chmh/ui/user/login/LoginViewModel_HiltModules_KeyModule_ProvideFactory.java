/*
 * Supplies the LoginViewModel key string to the injection graph. get() calls provide(), which
 * returns the key module's string and throws if that provider method returns null.
 */
package com.tt.chmh.ui.user.login;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class LoginViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
    @Override
    public String get() {
        return provide();
    }

    public static String provide() {
        return Preconditions.checkNotNullFromProvides(LoginViewModel_HiltModules.KeyModule.provide());
    }
}
