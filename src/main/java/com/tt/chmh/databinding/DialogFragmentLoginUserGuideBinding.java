/*
 * Inflates the login user-guide dialog layout and binds its RelativeLayout root, two RTextView
 * controls and one TextView. inflate builds the view tree and hands it to bind, which checks the
 * three ids in order and throws, naming the first one not found.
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

public final class DialogFragmentLoginUserGuideBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootLayout;

  @NonNull
  public final RTextView agreeText;

  @NonNull
  public final RTextView rejectText;

  @NonNull
  public final TextView userAgreementAndPrivacyPolicyText;

  /**
   * Takes views already found. The fields are final, so a binding's references cannot be pointed
   * elsewhere after construction.
   */
  public DialogFragmentLoginUserGuideBinding(@NonNull RelativeLayout rootLayout,
      @NonNull RTextView agreeText, @NonNull RTextView rejectText,
      @NonNull TextView userAgreementAndPrivacyPolicyText) {
    this.rootLayout = rootLayout;
    this.agreeText = agreeText;
    this.rejectText = rejectText;
    this.userAgreementAndPrivacyPolicyText = userAgreementAndPrivacyPolicyText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static DialogFragmentLoginUserGuideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFragmentLoginUserGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches directly; attachment happens only in the addView call below, which
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_fragment_login_user_guide, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFragmentLoginUserGuideBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.agreeText;
      // findChildViewById looks only below rootView, so the root itself never matches; each id
      // must belong to a descendant.
      RTextView agreeText = ViewBindings.findChildViewById(rootView, id);
      if (agreeText == null) {
        break missingId;
      }

      id = R.id.rejectText;
      RTextView rejectText = ViewBindings.findChildViewById(rootView, id);
      if (rejectText == null) {
        break missingId;
      }

      id = R.id.userAgreementAndPrivacyPolicyText;
      // This is the last lookup. If agreeText and rejectText were found but this one is not, the
      // message names userAgreementAndPrivacyPolicyText.
      TextView userAgreementAndPrivacyPolicyText = ViewBindings.findChildViewById(rootView, id);
      if (userAgreementAndPrivacyPolicyText == null) {
        break missingId;
      }

      // Reached only when all three lookups succeeded; the root must be a RelativeLayout or the
      // cast throws.
      return new DialogFragmentLoginUserGuideBinding((RelativeLayout) rootView, agreeText, rejectText,
          userAgreementAndPrivacyPolicyText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
