/*
 * Declares the entry point, installed in the fragment component, through which that component
 * fills the injected members of a MoneyTreeDialogFragment.
 */
package com.tt.chmh.ui.user.money;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
@OriginatingElement(topLevelClass = MoneyTreeDialogFragment.class)
public interface MoneyTreeDialogFragment_GeneratedInjector {
  void inject(MoneyTreeDialogFragment moneyTreeDialogFragment);
}
