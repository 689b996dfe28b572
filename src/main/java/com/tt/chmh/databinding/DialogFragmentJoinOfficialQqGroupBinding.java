/*
 * Inflates the join-official-QQ-group dialog layout and binds its root RelativeLayout, two
 * ImageViews, two TextViews and a REditText input to final fields. inflate builds the view tree
 * and hands it to bind, which looks the five children up in a fixed order. bind returns an
 * instance only once each of them is found. A missing id ends the lookups early and is reported by
 * resource name in a NullPointerException.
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

import com.ruffian.library.widget.REditText;
import com.tt.chmh.R;

public final class DialogFragmentJoinOfficialQqGroupBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootLayout;

  @NonNull
  public final ImageView dialogCloseImage;

  @NonNull
  public final TextView explain1Text;

  @NonNull
  public final TextView explain2Text;

  @NonNull
  public final ImageView joinQqGroupImage;

  @NonNull
  public final REditText qqNumberEditText;

  /**
   * Public and unchecked: passing views from elsewhere skips the lookup in bind, so nothing ties
   * the fields to this layout.
   */
  public DialogFragmentJoinOfficialQqGroupBinding(@NonNull RelativeLayout rootLayout,
      @NonNull ImageView dialogCloseImage, @NonNull TextView explain1Text,
      @NonNull TextView explain2Text, @NonNull ImageView joinQqGroupImage,
      @NonNull REditText qqNumberEditText) {
    this.rootLayout = rootLayout;
    this.dialogCloseImage = dialogCloseImage;
    this.explain1Text = explain1Text;
    this.explain2Text = explain2Text;
    this.joinQqGroupImage = joinQqGroupImage;
    this.qqNumberEditText = qqNumberEditText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static DialogFragmentJoinOfficialQqGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFragmentJoinOfficialQqGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater always receives false for attachment, so addView below is the only place the
    // root joins the parent. Calling with true and a null parent throws NullPointerException
    // there.
    View root = inflater.inflate(R.layout.dialog_fragment_join_official_qq_group, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFragmentJoinOfficialQqGroupBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.dialogCloseImage;
      ImageView dialogCloseImage = ViewBindings.findChildViewById(rootView, id);
      if (dialogCloseImage == null) {
        break missingId;
      }

      id = R.id.explain1Text;
      TextView explain1Text = ViewBindings.findChildViewById(rootView, id);
      if (explain1Text == null) {
        break missingId;
      }

      id = R.id.explain2Text;
      TextView explain2Text = ViewBindings.findChildViewById(rootView, id);
      if (explain2Text == null) {
        break missingId;
      }

      id = R.id.joinQqGroupImage;
      ImageView joinQqGroupImage = ViewBindings.findChildViewById(rootView, id);
      if (joinQqGroupImage == null) {
        break missingId;
      }

      id = R.id.qqNumberEditText;
      // qqNumberEditText is typed REditText, so the layout must declare this id on that widget
      // class or the assignment throws ClassCastException.
      REditText qqNumberEditText = ViewBindings.findChildViewById(rootView, id);
      if (qqNumberEditText == null) {
        break missingId;
      }

      return new DialogFragmentJoinOfficialQqGroupBinding((RelativeLayout) rootView, dialogCloseImage,
          explain1Text, explain2Text, joinQqGroupImage, qqNumberEditText);
    }
    // getResourceName gives the package-qualified name in the form package:id/entry. For example,
    // the message ends in :id/explain2Text when that view is the first one absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
