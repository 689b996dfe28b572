/*
 * Inflates the login-error dialog layout and holds its RelativeLayout root, two TextViews, two
 * ImageViews and a LinearLayout as final fields. bind searches below the root for the five ids in
 * turn and constructs the binding only if each is present. Otherwise it throws, naming the first
 * one absent, so bind never returns a partly filled object. Both inflate overloads reach bind
 * after inflation.
 */
package com.tt.chmh.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tt.chmh.R;

public final class DialogFragmentLoginErrorBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootLayout;

  @NonNull
  public final TextView countDownText;

  @NonNull
  public final ImageView joinQqGroupImage;

  @NonNull
  public final LinearLayout joinQqGroupLayout;

  @NonNull
  public final ImageView knowImage;

  @NonNull
  public final TextView loginErrorText;

  public DialogFragmentLoginErrorBinding(@NonNull RelativeLayout rootLayout,
      @NonNull TextView countDownText, @NonNull ImageView joinQqGroupImage,
      @NonNull LinearLayout joinQqGroupLayout, @NonNull ImageView knowImage,
      @NonNull TextView loginErrorText) {
    this.rootLayout = rootLayout;
    this.countDownText = countDownText;
    this.joinQqGroupImage = joinQqGroupImage;
    this.joinQqGroupLayout = joinQqGroupLayout;
    this.knowImage = knowImage;
    this.loginErrorText = loginErrorText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static DialogFragmentLoginErrorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFragmentLoginErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching keeps the root's layout params fitted to that
    // parent, while the explicit addView decides attachment.
    View root = inflater.inflate(R.layout.dialog_fragment_login_error, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFragmentLoginErrorBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.countDownText;
      TextView countDownText = ViewBindings.findChildViewById(rootView, id);
      if (countDownText == null) {
        break missingId;
      }

      id = R.id.joinQqGroupImage;
      ImageView joinQqGroupImage = ViewBindings.findChildViewById(rootView, id);
      if (joinQqGroupImage == null) {
        break missingId;
      }

      id = R.id.joinQqGroupLayout;
      // joinQqGroupImage and joinQqGroupLayout are both required ids. Since the lookup searches
      // all descendants, nesting one inside the other does not affect whether either is found.
      LinearLayout joinQqGroupLayout = ViewBindings.findChildViewById(rootView, id);
      if (joinQqGroupLayout == null) {
        break missingId;
      }

      id = R.id.knowImage;
      ImageView knowImage = ViewBindings.findChildViewById(rootView, id);
      if (knowImage == null) {
        break missingId;
      }

      id = R.id.loginErrorText;
      TextView loginErrorText = ViewBindings.findChildViewById(rootView, id);
      if (loginErrorText == null) {
        break missingId;
      }

      // Arguments must follow the constructor order. Swapping the two ImageView or the two
      // TextView arguments would still compile and silently bind the wrong views.
      return new DialogFragmentLoginErrorBinding((RelativeLayout) rootView, countDownText,
          joinQqGroupImage, joinQqGroupLayout, knowImage, loginErrorText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException rather than an inflation error, so callers catching only
    // InflateException will not see it.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
