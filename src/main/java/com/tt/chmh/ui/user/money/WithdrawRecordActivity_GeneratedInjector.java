/*
 * Declares the activity-component entry point that Hilt_WithdrawRecordActivity.inject casts its
 * component to, in order to fill a WithdrawRecordActivity's members.
 */
package com.tt.chmh.ui.user.money;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
@OriginatingElement(topLevelClass = WithdrawRecordActivity.class)
public interface WithdrawRecordActivity_GeneratedInjector {
  void inject(WithdrawRecordActivity withdrawRecordActivity);
}
