/*
 * Gives typed access to the ten required children of the dialog_fragment_upgrade layout, whose
 * root is a RelativeLayout. Both inflate overloads inflate the tree and send its root to bind.
 * bind checks the children one by one and builds the binding only after all ten are found. The
 * fields include text views, a progress bar and two nested layouts, and versionNameText is a
 * library RTextView.
 */
package com.tt.chmh.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ruffian.library.widget.RTextView;
import com.tt.chmh.R;

public final class DialogFragmentUpgradeBinding implements ViewBinding {
  /**
   * getRoot returns this same RelativeLayout, whose type matches the cast in bind.
   */
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final TextView cancelText;

  @NonNull
  public final TextView installText;

  @NonNull
  public final TextView upgradeContentText;

  @NonNull
  public final LinearLayout upgradeOperateLayout;

  @NonNull
  public final ProgressBar upgradeProgressBar;

  @NonNull
  public final RelativeLayout upgradeProgressLayout;

  @NonNull
  public final TextView upgradeProgressText;

  @NonNull
  public final TextView upgradeText;

  @NonNull
  public final TextView upgradeTitleText;

  @NonNull
  public final RTextView versionNameText;

  public DialogFragmentUpgradeBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView cancelText, @NonNull TextView installText,
      @NonNull TextView upgradeContentText, @NonNull LinearLayout upgradeOperateLayout,
      @NonNull ProgressBar upgradeProgressBar, @NonNull RelativeLayout upgradeProgressLayout,
      @NonNull TextView upgradeProgressText, @NonNull TextView upgradeText,
      @NonNull TextView upgradeTitleText, @NonNull RTextView versionNameText) {
    this.rootView = rootView;
    this.cancelText = cancelText;
    this.installText = installText;
    this.upgradeContentText = upgradeContentText;
    this.upgradeOperateLayout = upgradeOperateLayout;
    this.upgradeProgressBar = upgradeProgressBar;
    this.upgradeProgressLayout = upgradeProgressLayout;
    this.upgradeProgressText = upgradeProgressText;
    this.upgradeText = upgradeText;
    this.upgradeTitleText = upgradeTitleText;
    this.versionNameText = versionNameText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFragmentUpgradeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach, so the caller decides where the root goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFragmentUpgradeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params at inflate time; addView below does the attach, which
    // needs parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_fragment_upgrade, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFragmentUpgradeBinding bind(@NonNull View rootView) {
    // id keeps the last looked-up view id so a missing child can be named in the error.
    int id;
    // Ten lookups run from cancelText to versionNameText, and the first null breaks here with id
    // on that child. For example, if upgradeProgressBar is missing, the message names it even when
    // later children such as upgradeText are missing too.
    missingId: {
      id = R.id.cancelText;
      TextView cancelText = ViewBindings.findChildViewById(rootView, id);
      if (cancelText == null) {
        break missingId;
      }

      id = R.id.installText;
      TextView installText = ViewBindings.findChildViewById(rootView, id);
      if (installText == null) {
        break missingId;
      }

      id = R.id.upgradeContentText;
      TextView upgradeContentText = ViewBindings.findChildViewById(rootView, id);
      if (upgradeContentText == null) {
        break missingId;
      }

      id = R.id.upgradeOperateLayout;
      LinearLayout upgradeOperateLayout = ViewBindings.findChildViewById(rootView, id);
      if (upgradeOperateLayout == null) {
        break missingId;
      }

      id = R.id.upgradeProgressBar;
      ProgressBar upgradeProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (upgradeProgressBar == null) {
        break missingId;
      }

      id = R.id.upgradeProgressLayout;
      RelativeLayout upgradeProgressLayout = ViewBindings.findChildViewById(rootView, id);
      if (upgradeProgressLayout == null) {
        break missingId;
      }

      id = R.id.upgradeProgressText;
      TextView upgradeProgressText = ViewBindings.findChildViewById(rootView, id);
      if (upgradeProgressText == null) {
        break missingId;
      }

      id = R.id.upgradeText;
      TextView upgradeText = ViewBindings.findChildViewById(rootView, id);
      if (upgradeText == null) {
        break missingId;
      }

      id = R.id.upgradeTitleText;
      TextView upgradeTitleText = ViewBindings.findChildViewById(rootView, id);
      if (upgradeTitleText == null) {
        break missingId;
      }

      id = R.id.versionNameText;
      // Generic inference casts the found view to RTextView at this assignment, so a child with
      // this id of another class throws ClassCastException rather than reaching the null check.
      RTextView versionNameText = ViewBindings.findChildViewById(rootView, id);
      if (versionNameText == null) {
        break missingId;
      }

      // Reached only after all ten checks pass; the root must be a RelativeLayout for this cast to
      // hold.
      return new DialogFragmentUpgradeBinding((RelativeLayout) rootView, cancelText, installText,
          upgradeContentText, upgradeOperateLayout, upgradeProgressBar, upgradeProgressLayout,
          upgradeProgressText, upgradeText, upgradeTitleText, versionNameText);
    }
    // getResourceName renders the int id in package:type/entry form for the NullPointerException
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
