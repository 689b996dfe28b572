/*
 * Declares the fragment-component entry point that Hilt_VoucherSurpriseDialogFragment.inject casts
 * its component to, in order to fill a VoucherSurpriseDialogFragment's members.
 */
package com.tt.chmh.ui.user.money;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
@OriginatingElement(topLevelClass = VoucherSurpriseDialogFragment.class)
public interface VoucherSurpriseDialogFragment_GeneratedInjector {
  void inject(VoucherSurpriseDialogFragment voucherSurpriseDialogFragment);
}
