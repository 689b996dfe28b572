/*
 * Wraps the voucher-bank dialog layout, whose LinearLayout root holds six required child views, in
 * typed final fields. Either inflate overload inflates R.layout.dialog_fragment_voucher_bank and
 * passes the root to bind, and bind also works on a view inflated elsewhere. bind finds every
 * child by id and either builds the binding or throws, so an instance it returns has no null
 * field.
 */
package com.tt.chmh.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tt.chmh.R;

public final class DialogFragmentVoucherBankBinding implements ViewBinding {
  /**
   * The same object getRoot returns; bind fills it by casting the view it was given.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView bankVoucherText;

  @NonNull
  public final ImageView dialogCloseImage;

  @NonNull
  public final ImageView rayImage;

  @NonNull
  public final ImageView textVoucherBankImage;

  @NonNull
  public final ImageView voucherBankRewardImage;

  @NonNull
  public final TextView voucherBankTipsText;

  public DialogFragmentVoucherBankBinding(@NonNull LinearLayout rootView,
      @NonNull TextView bankVoucherText, @NonNull ImageView dialogCloseImage,
      @NonNull ImageView rayImage, @NonNull ImageView textVoucherBankImage,
      @NonNull ImageView voucherBankRewardImage, @NonNull TextView voucherBankTipsText) {
    this.rootView = rootView;
    this.bankVoucherText = bankVoucherText;
    this.dialogCloseImage = dialogCloseImage;
    this.rayImage = rayImage;
    this.textVoucherBankImage = textVoucherBankImage;
    this.voucherBankRewardImage = voucherBankRewardImage;
    this.voucherBankTipsText = voucherBankTipsText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFragmentVoucherBankBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the inflated root gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFragmentVoucherBankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is forced to false so the parent only supplies layout params; attaching happens
    // through addView below, which requires a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_fragment_voucher_bank, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFragmentVoucherBankBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    // id is set before each search so a break leaves it naming the failed view: if rayImage is
    // absent, the message names rayImage and the last three lookups never run.
    missingId: {
      id = R.id.bankVoucherText;
      TextView bankVoucherText = ViewBindings.findChildViewById(rootView, id);
      if (bankVoucherText == null) {
        break missingId;
      }

      id = R.id.dialogCloseImage;
      ImageView dialogCloseImage = ViewBindings.findChildViewById(rootView, id);
      if (dialogCloseImage == null) {
        break missingId;
      }

      id = R.id.rayImage;
      ImageView rayImage = ViewBindings.findChildViewById(rootView, id);
      if (rayImage == null) {
        break missingId;
      }

      id = R.id.textVoucherBankImage;
      ImageView textVoucherBankImage = ViewBindings.findChildViewById(rootView, id);
      if (textVoucherBankImage == null) {
        break missingId;
      }

      id = R.id.voucherBankRewardImage;
      ImageView voucherBankRewardImage = ViewBindings.findChildViewById(rootView, id);
      if (voucherBankRewardImage == null) {
        break missingId;
      }

      id = R.id.voucherBankTipsText;
      TextView voucherBankTipsText = ViewBindings.findChildViewById(rootView, id);
      if (voucherBankTipsText == null) {
        break missingId;
      }

      // Assumes the root is a LinearLayout; any other root type throws ClassCastException here.
      return new DialogFragmentVoucherBankBinding((LinearLayout) rootView, bankVoucherText,
          dialogCloseImage, rayImage, textVoucherBankImage, voucherBankRewardImage,
          voucherBankTipsText);
    }
    // Converts the numeric id to its full resource name so the exception message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
