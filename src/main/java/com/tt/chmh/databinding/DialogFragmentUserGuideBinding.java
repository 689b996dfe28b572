/*
 * Binds the dialog_fragment_user_guide layout, exposing an RTextView and two TextViews under a
 * RelativeLayout root. inflate builds the tree and always delegates to bind, which looks up the
 * three children by id. bind returns a binding only when every child is present; otherwise it
 * throws NullPointerException naming the first missing id.
 */
package com.tt.chmh.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ruffian.library.widget.RTextView;
import com.tt.chmh.R;

public final class DialogFragmentUserGuideBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final RTextView agreeAndContinueText;

  @NonNull
  public final TextView rejectAndExitText;

  @NonNull
  public final TextView userAgreementAndPrivacyPolicyText;

  public DialogFragmentUserGuideBinding(@NonNull RelativeLayout rootView,
      @NonNull RTextView agreeAndContinueText, @NonNull TextView rejectAndExitText,
      @NonNull TextView userAgreementAndPrivacyPolicyText) {
    this.rootView = rootView;
    this.agreeAndContinueText = agreeAndContinueText;
    this.rejectAndExitText = rejectAndExitText;
    this.userAgreementAndPrivacyPolicyText = userAgreementAndPrivacyPolicyText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFragmentUserGuideBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form, with no parent and no attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFragmentUserGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params here. Attaching happens through addView, so
    // attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.dialog_fragment_user_guide, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFragmentUserGuideBinding bind(@NonNull View rootView) {
    // id keeps the last looked-up view id so a missing child can be named in the error.
    int id;
    // The search order is agreeAndContinueText, rejectAndExitText,
    // userAgreementAndPrivacyPolicyText. For example, if only rejectAndExitText is absent, the
    // break leaves id at R.id.rejectAndExitText and the last child is never searched.
    missingId: {
      id = R.id.agreeAndContinueText;
      RTextView agreeAndContinueText = ViewBindings.findChildViewById(rootView, id);
      if (agreeAndContinueText == null) {
        break missingId;
      }

      id = R.id.rejectAndExitText;
      TextView rejectAndExitText = ViewBindings.findChildViewById(rootView, id);
      if (rejectAndExitText == null) {
        break missingId;
      }

      id = R.id.userAgreementAndPrivacyPolicyText;
      TextView userAgreementAndPrivacyPolicyText = ViewBindings.findChildViewById(rootView, id);
      if (userAgreementAndPrivacyPolicyText == null) {
        break missingId;
      }

      // The cast requires a RelativeLayout root; the binding holds these found views directly.
      return new DialogFragmentUserGuideBinding((RelativeLayout) rootView, agreeAndContinueText,
          rejectAndExitText, userAgreementAndPrivacyPolicyText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
