/*
 * Declares the fragment-component entry point that Hilt_VoucherBankDialogFragment.inject casts its
 * component to, in order to fill a VoucherBankDialogFragment's injected members.
 */
package com.tt.chmh.ui.user.money;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
@OriginatingElement(topLevelClass = VoucherBankDialogFragment.class)
public interface VoucherBankDialogFragment_GeneratedInjector {
  void inject(VoucherBankDialogFragment voucherBankDialogFragment);
}
