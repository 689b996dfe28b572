/*
 * Declares the entry point, installed in the fragment component, through which that component
 * fills the injected members of a JoinOfficialQQGroupDialogFragment instance.
 */
package com.tt.chmh.ui.user.money;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
@OriginatingElement(topLevelClass = JoinOfficialQQGroupDialogFragment.class)
public interface JoinOfficialQQGroupDialogFragment_GeneratedInjector {
  void inject(JoinOfficialQQGroupDialogFragment joinOfficialQQGroupDialogFragment);
}
