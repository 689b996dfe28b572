/*
 * Declares the fragment component entry point for WxLoginDialogFragment.
 * Hilt_WxLoginDialogFragment.inject casts its component to this interface and passes the fragment
 * to the method.
 */
package com.tt.chmh.ui.user.login;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

// Entry point through which Hilt injects the dialog fragment.
@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = WxLoginDialogFragment.class
)
@GeneratedEntryPoint
public abstract interface WxLoginDialogFragment_GeneratedInjector {
  void injectWxLoginDialogFragment(WxLoginDialogFragment wxLoginDialogFragment);
}
