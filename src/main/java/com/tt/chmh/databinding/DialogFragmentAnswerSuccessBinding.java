/*
 * Inflates the answer-success dialog layout and holds typed references to its root RelativeLayout
 * and five child views, so callers reach them through fields instead of repeated id lookups. Both
 * inflate overloads end in bind, which resolves each child by id and only then builds the object.
 * A layout lacking any of the five ids fails at once with an exception naming that id.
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

public final class DialogFragmentAnswerSuccessBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootLayout;

  @NonNull
  public final ImageView dialogCloseImage;

  @NonNull
  public final FrameLayout feedContainer;

  @NonNull
  public final ImageView idiomAnswerReceiveRewardImage;

  @NonNull
  public final ImageView rayImage;

  @NonNull
  public final RelativeLayout redPacketLayout;

  /**
   * Stores the views as given, with no checks; bind is the path that confirms each one exists
   * before calling this.
   */
  public DialogFragmentAnswerSuccessBinding(@NonNull RelativeLayout rootLayout,
      @NonNull ImageView dialogCloseImage, @NonNull FrameLayout feedContainer,
      @NonNull ImageView idiomAnswerReceiveRewardImage, @NonNull ImageView rayImage,
      @NonNull RelativeLayout redPacketLayout) {
    this.rootLayout = rootLayout;
    this.dialogCloseImage = dialogCloseImage;
    this.feedContainer = feedContainer;
    this.idiomAnswerReceiveRewardImage = idiomAnswerReceiveRewardImage;
    this.rayImage = rayImage;
    this.redPacketLayout = redPacketLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static DialogFragmentAnswerSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFragmentAnswerSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with false lets the parent supply layout params to the root while
    // attachment is put off to the line below. With attachToParent true and a null parent, addView
    // throws a NullPointerException.
    View root = inflater.inflate(R.layout.dialog_fragment_answer_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFragmentAnswerSuccessBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.dialogCloseImage;
      // Each lookup assigns to a typed local, so a view found under this id but of another class
      // throws ClassCastException here rather than yielding null.
      ImageView dialogCloseImage = ViewBindings.findChildViewById(rootView, id);
      if (dialogCloseImage == null) {
        break missingId;
      }

      id = R.id.feedContainer;
      FrameLayout feedContainer = ViewBindings.findChildViewById(rootView, id);
      if (feedContainer == null) {
        break missingId;
      }

      id = R.id.idiomAnswerReceiveRewardImage;
      ImageView idiomAnswerReceiveRewardImage = ViewBindings.findChildViewById(rootView, id);
      if (idiomAnswerReceiveRewardImage == null) {
        break missingId;
      }

      id = R.id.rayImage;
      ImageView rayImage = ViewBindings.findChildViewById(rootView, id);
      if (rayImage == null) {
        break missingId;
      }

      id = R.id.redPacketLayout;
      RelativeLayout redPacketLayout = ViewBindings.findChildViewById(rootView, id);
      if (redPacketLayout == null) {
        break missingId;
      }

      // The root is cast without a check, so a layout whose top element is not a RelativeLayout
      // throws ClassCastException even after all five children were found.
      return new DialogFragmentAnswerSuccessBinding((RelativeLayout) rootView, dialogCloseImage,
          feedContainer, idiomAnswerReceiveRewardImage, rayImage, redPacketLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
