/*
 * Wraps the dialog_fragment_wx_login layout, a RelativeLayout root with four required children,
 * one of them an RCheckBox, in typed final fields. inflate builds the view tree and hands the root
 * to bind; bind finds each child by id, stopping at the first miss with a NullPointerException
 * that names it.
 */
package com.tt.chmh.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ruffian.library.widget.RCheckBox;
import com.tt.chmh.R;

public final class DialogFragmentWxLoginBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView dialogCloseImage;

  @NonNull
  public final RCheckBox loginCheckBox;

  @NonNull
  public final TextView userAgreementAndPrivacyPolicyText;

  @NonNull
  public final ImageView wxLoginImage;

  public DialogFragmentWxLoginBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView dialogCloseImage, @NonNull RCheckBox loginCheckBox,
      @NonNull TextView userAgreementAndPrivacyPolicyText, @NonNull ImageView wxLoginImage) {
    this.rootView = rootView;
    this.dialogCloseImage = dialogCloseImage;
    this.loginCheckBox = loginCheckBox;
    this.userAgreementAndPrivacyPolicyText = userAgreementAndPrivacyPolicyText;
    this.wxLoginImage = wxLoginImage;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFragmentWxLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, leaving the root without parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFragmentWxLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false and calling addView separately keeps the parent's layout params
    // while bind runs on the bare root; a true attachToParent needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.dialog_fragment_wx_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFragmentWxLoginBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    // Four lookups in fixed order; loginCheckBox is searched only after dialogCloseImage has been
    // found.
    missingId: {
      id = R.id.dialogCloseImage;
      ImageView dialogCloseImage = ViewBindings.findChildViewById(rootView, id);
      if (dialogCloseImage == null) {
        break missingId;
      }

      id = R.id.loginCheckBox;
      RCheckBox loginCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (loginCheckBox == null) {
        break missingId;
      }

      id = R.id.userAgreementAndPrivacyPolicyText;
      TextView userAgreementAndPrivacyPolicyText = ViewBindings.findChildViewById(rootView, id);
      if (userAgreementAndPrivacyPolicyText == null) {
        break missingId;
      }

      id = R.id.wxLoginImage;
      ImageView wxLoginImage = ViewBindings.findChildViewById(rootView, id);
      if (wxLoginImage == null) {
        break missingId;
      }

      // rootView must be a RelativeLayout for this cast; the four children were all confirmed
      // non-null above.
      return new DialogFragmentWxLoginBinding((RelativeLayout) rootView, dialogCloseImage,
          loginCheckBox, userAgreementAndPrivacyPolicyText, wxLoginImage);
    }
    // Reached only through a break, with id holding the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
