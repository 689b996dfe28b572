/*
 * Supplies the VoucherSurpriseViewModel key string: get and newInstance both call
 * KeyModule.provide, and checkNotNullFromProvides fails if that method ever returns null.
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
public final class VoucherSurpriseViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return newInstance();
  }

  public static String newInstance() {
    return Preconditions.checkNotNullFromProvides(VoucherSurpriseViewModel_HiltModules.KeyModule.provide());
  }
}
