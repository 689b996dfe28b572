/*
 * Holds typed references to the six required children of the
 * dialog_fragment_receive_voucher_success layout: four ImageViews, a FrameLayout and a TextView,
 * under a LinearLayout root. Both inflate overloads create the tree and route it through bind, so
 * every binding object has passed the same checks and has no null fields. Callers that already own
 * an inflated view call bind directly.
 */
package com.tt.chmh.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tt.chmh.R;

public final class DialogFragmentReceiveVoucherSuccessBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView confirmImage;

  @NonNull
  public final ImageView dialogCloseImage;

  @NonNull
  public final FrameLayout feedContainer;

  @NonNull
  public final ImageView rayImage;

  @NonNull
  public final ImageView textReceiveVoucherSuccessImage;

  @NonNull
  public final TextView voucherRewardText;

  public DialogFragmentReceiveVoucherSuccessBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView confirmImage, @NonNull ImageView dialogCloseImage,
      @NonNull FrameLayout feedContainer, @NonNull ImageView rayImage,
      @NonNull ImageView textReceiveVoucherSuccessImage, @NonNull TextView voucherRewardText) {
    this.rootView = rootView;
    this.confirmImage = confirmImage;
    this.dialogCloseImage = dialogCloseImage;
    this.feedContainer = feedContainer;
    this.rayImage = rayImage;
    this.textReceiveVoucherSuccessImage = textReceiveVoucherSuccessImage;
    this.voucherRewardText = voucherRewardText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFragmentReceiveVoucherSuccessBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no parent-derived layout params and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFragmentReceiveVoucherSuccessBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater sees the parent only for layout params. Attaching is a separate addView step,
    // which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_fragment_receive_voucher_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFragmentReceiveVoucherSuccessBinding bind(@NonNull View rootView) {
    // id keeps the last looked-up view id so a missing child can be named in the error.
    int id;
    // Each lookup overwrites id before searching, so when a search returns null the break leaves
    // id at that child. The order confirmImage, dialogCloseImage, feedContainer, rayImage,
    // textReceiveVoucherSuccessImage, voucherRewardText decides which name is reported when
    // several are missing; for example, if rayImage and voucherRewardText are both absent,
    // rayImage is reported.
    missingId: {
      id = R.id.confirmImage;
      ImageView confirmImage = ViewBindings.findChildViewById(rootView, id);
      if (confirmImage == null) {
        break missingId;
      }

      id = R.id.dialogCloseImage;
      ImageView dialogCloseImage = ViewBindings.findChildViewById(rootView, id);
      if (dialogCloseImage == null) {
        break missingId;
      }

      id = R.id.feedContainer;
      FrameLayout feedContainer = ViewBindings.findChildViewById(rootView, id);
      if (feedContainer == null) {
        break missingId;
      }

      id = R.id.rayImage;
      ImageView rayImage = ViewBindings.findChildViewById(rootView, id);
      if (rayImage == null) {
        break missingId;
      }

      id = R.id.textReceiveVoucherSuccessImage;
      ImageView textReceiveVoucherSuccessImage = ViewBindings.findChildViewById(rootView, id);
      if (textReceiveVoucherSuccessImage == null) {
        break missingId;
      }

      id = R.id.voucherRewardText;
      TextView voucherRewardText = ViewBindings.findChildViewById(rootView, id);
      if (voucherRewardText == null) {
        break missingId;
      }

      // Reached only when all six lookups succeed. The cast requires the layout's root to be a
      // LinearLayout, otherwise it throws ClassCastException.
      return new DialogFragmentReceiveVoucherSuccessBinding((LinearLayout) rootView, confirmImage,
          dialogCloseImage, feedContainer, rayImage, textReceiveVoucherSuccessImage,
          voucherRewardText);
    }
    // Resources.getResourceName turns the int id into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
