/*
 * Binds the dialog_fragment_answer_error layout: a LinearLayout root with a close ImageView, a
 * FrameLayout feedContainer, two further ImageViews and a reviveText TextView. The inflate
 * overloads inflate the layout and pass its root to bind. bind looks up the five children in a
 * fixed order. If any is absent, it stops and throws, naming the first missing id; otherwise it
 * returns a holder of final references to all six views.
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

/**
 * View binding for the layout R.layout.dialog_fragment_answer_error.
 */
public final class DialogFragmentAnswerErrorBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView dialogCloseImage;

  /**
   * A plain FrameLayout container; the binding only gives access to it and adds nothing inside.
   */
  @NonNull
  public final FrameLayout feedContainer;

  @NonNull
  public final ImageView reviveRestoreEnergyImage;

  @NonNull
  public final TextView reviveText;

  @NonNull
  public final ImageView textAnswerErrorImage;

  /**
   * Stores the views as given without checks; bind is the path that guarantees none of them is
   * null.
   */
  public DialogFragmentAnswerErrorBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView dialogCloseImage, @NonNull FrameLayout feedContainer,
      @NonNull ImageView reviveRestoreEnergyImage, @NonNull TextView reviveText,
      @NonNull ImageView textAnswerErrorImage) {
    this.rootView = rootView;
    this.dialogCloseImage = dialogCloseImage;
    this.feedContainer = feedContainer;
    this.reviveRestoreEnergyImage = reviveRestoreEnergyImage;
    this.reviveText = reviveText;
    this.textAnswerErrorImage = textAnswerErrorImage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFragmentAnswerErrorBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is not attached and gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFragmentAnswerErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches during inflation, so the returned view is the layout root that bind expects;
    // attaching below requires a non-null parent.
    View root = inflater.inflate(R.layout.dialog_fragment_answer_error, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFragmentAnswerErrorBinding bind(@NonNull View rootView) {
    // Holds the id of the current lookup, so after a break it identifies the missing child.
    int id;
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

      id = R.id.reviveRestoreEnergyImage;
      ImageView reviveRestoreEnergyImage = ViewBindings.findChildViewById(rootView, id);
      if (reviveRestoreEnergyImage == null) {
        break missingId;
      }

      id = R.id.reviveText;
      TextView reviveText = ViewBindings.findChildViewById(rootView, id);
      if (reviveText == null) {
        break missingId;
      }

      id = R.id.textAnswerErrorImage;
      // Example: if every view except textAnswerErrorImage is present, the four earlier lookups
      // succeed, id stays R.id.textAnswerErrorImage, and the exception names that id.
      ImageView textAnswerErrorImage = ViewBindings.findChildViewById(rootView, id);
      if (textAnswerErrorImage == null) {
        break missingId;
      }

      // Reached only when all five children were found; the root cast throws ClassCastException
      // unless the root is a LinearLayout.
      return new DialogFragmentAnswerErrorBinding((LinearLayout) rootView, dialogCloseImage,
          feedContainer, reviveRestoreEnergyImage, reviveText, textAnswerErrorImage);
    }
    // Resolves the numeric id to its resource name, so the error message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
