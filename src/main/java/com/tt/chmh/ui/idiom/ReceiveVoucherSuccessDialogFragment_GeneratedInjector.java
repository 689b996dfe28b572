/*
 * Hilt entry point in the fragment component; Hilt_ReceiveVoucherSuccessDialogFragment casts its
 * component to this type and calls injectReceiveVoucherSuccessDialog to fill that fragment's
 * injected members.
 */
package com.tt.chmh.ui.idiom;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = ReceiveVoucherSuccessDialogFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface ReceiveVoucherSuccessDialogFragment_GeneratedInjector {
  void injectReceiveVoucherSuccessDialog(
      ReceiveVoucherSuccessDialogFragment receiveVoucherSuccessDialog);
}
