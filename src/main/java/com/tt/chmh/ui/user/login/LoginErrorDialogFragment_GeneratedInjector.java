/*
 * Declares the injection entry point for LoginErrorDialogFragment in the fragment component.
 * Hilt_LoginErrorDialogFragment.inject casts its component to this interface and calls the method
 * with the fragment.
 */
package com.tt.chmh.ui.user.login;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

// Entry point through which Hilt injects the dialog fragment.
@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = LoginErrorDialogFragment.class
)
@GeneratedEntryPoint
public abstract interface LoginErrorDialogFragment_GeneratedInjector {
  void injectLoginErrorDialogFragment(LoginErrorDialogFragment loginErrorDialogFragment);
}
