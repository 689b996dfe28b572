/*
 * Supplies the BillViewModel key string to the injection graph. get() forwards to provide(), which
 * returns the key module's string and throws if that provider method yields null.
 */
package com.tt.chmh.ui.user.money;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class BillViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
    @Override
    public String get() {
        return provide();
    }

    public static String provide() {
        return Preconditions.checkNotNullFromProvides(BillViewModel_HiltModules.KeyModule.provide());
    }
}
