/*
 * Wraps the voucher-surprise dialog layout, a RelativeLayout root with five required children
 * including a FrameLayout container and a nested RelativeLayout, in typed final fields. The
 * inflate overloads inflate R.layout.dialog_fragment_voucher_surprise and defer to bind, which
 * resolves each child by id in a fixed order and throws on the first one it cannot find.
 */
package com.tt.chmh.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tt.chmh.R;

public final class DialogFragmentVoucherSurpriseBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView dialogCloseImage;

  @NonNull
  public final FrameLayout feedContainer;

  @NonNull
  public final ImageView rayImage;

  @NonNull
  public final ImageView receiveRewardImage;

  @NonNull
  public final RelativeLayout redPacketLayout;

  public DialogFragmentVoucherSurpriseBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView dialogCloseImage, @NonNull FrameLayout feedContainer,
      @NonNull ImageView rayImage, @NonNull ImageView receiveRewardImage,
      @NonNull RelativeLayout redPacketLayout) {
    this.rootView = rootView;
    this.dialogCloseImage = dialogCloseImage;
    this.feedContainer = feedContainer;
    this.rayImage = rayImage;
    this.receiveRewardImage = receiveRewardImage;
    this.redPacketLayout = redPacketLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFragmentVoucherSurpriseBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means no layout params are generated for the root and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFragmentVoucherSurpriseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params here; when attachToParent is true the root is
    // added to it afterwards, so parent must not be null in that case.
    View root = inflater.inflate(R.layout.dialog_fragment_voucher_surprise, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFragmentVoucherSurpriseBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    // Lookups run in declaration order and stop at the first miss; with both feedContainer and
    // redPacketLayout absent, only feedContainer is reported.
    missingId: {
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

      id = R.id.receiveRewardImage;
      ImageView receiveRewardImage = ViewBindings.findChildViewById(rootView, id);
      if (receiveRewardImage == null) {
        break missingId;
      }

      id = R.id.redPacketLayout;
      RelativeLayout redPacketLayout = ViewBindings.findChildViewById(rootView, id);
      if (redPacketLayout == null) {
        break missingId;
      }

      // The cast requires a RelativeLayout root; otherwise ClassCastException is thrown instead of
      // the missing-view error.
      return new DialogFragmentVoucherSurpriseBinding((RelativeLayout) rootView, dialogCloseImage,
          feedContainer, rayImage, receiveRewardImage, redPacketLayout);
    }
    // The thrown NullPointerException carries the resource name, not the bare integer id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
