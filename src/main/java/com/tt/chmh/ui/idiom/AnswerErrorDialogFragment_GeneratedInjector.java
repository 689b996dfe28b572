/*
 * Hilt entry point in the fragment component; Hilt_AnswerErrorDialogFragment casts its component
 * to this type and calls injectAnswerErrorDialog to fill the fragment's injected members.
 */
package com.tt.chmh.ui.idiom;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = AnswerErrorDialogFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface AnswerErrorDialogFragment_GeneratedInjector {
  void injectAnswerErrorDialog(AnswerErrorDialogFragment answerErrorDialog);
}
