package com.tt.chmh.ui.user.setting;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Entry point on the activity component, used to inject ContactUsActivity.
 */
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
@OriginatingElement(topLevelClass = ContactUsActivity.class)
public interface ContactUsActivity_GeneratedInjector {
  /**
   * Implemented by the activity component and called at most once per activity, from
   * Hilt_ContactUsActivity.inject.
   */
  void injectContactUsActivity(ContactUsActivity contactUsActivity);
}
