/*
 * Declares the entry point, installed in the activity component, through which that component
 * fills the injected members of a MyWalletActivity.
 */
package com.tt.chmh.ui.user.money;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
@OriginatingElement(topLevelClass = MyWalletActivity.class)
public interface MyWalletActivity_GeneratedInjector {
  void inject(MyWalletActivity myWalletActivity);
}
