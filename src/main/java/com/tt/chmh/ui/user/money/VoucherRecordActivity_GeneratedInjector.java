/*
 * Declares the activity-component entry point that Hilt_VoucherRecordActivity.inject casts its
 * component to, in order to fill a VoucherRecordActivity's members.
 */
package com.tt.chmh.ui.user.money;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
@OriginatingElement(topLevelClass = VoucherRecordActivity.class)
public interface VoucherRecordActivity_GeneratedInjector {
  void inject(VoucherRecordActivity voucherRecordActivity);
}
