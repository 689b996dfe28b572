package com.tt.chmh.ui.user.setting;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Entry point on the activity component, used to inject SettingActivity.
 */
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
@OriginatingElement(topLevelClass = SettingActivity.class)
public interface SettingActivity_GeneratedInjector {
  /**
   * Implemented by the activity component and called at most once per activity, from
   * Hilt_SettingActivity.inject.
   */
  void injectSettingActivity(SettingActivity settingActivity);
}
