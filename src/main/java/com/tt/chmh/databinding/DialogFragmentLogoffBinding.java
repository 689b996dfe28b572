/*
 * Inflates the log-off dialog layout and binds its RelativeLayout root, four TextViews and one
 * EditText to final fields. bind resolves the five ids in the order the fields are declared and
 * returns a binding only when all of them exist. The first missing id aborts with a
 * NullPointerException naming it. inflate does no more than create the tree, optionally attach it
 * and call bind.
 */
package com.tt.chmh.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tt.chmh.R;

public final class DialogFragmentLogoffBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootLayout;

  @NonNull
  public final TextView cancelText;

  @NonNull
  public final TextView confirmText;

  @NonNull
  public final EditText logoffCommandEdit;

  @NonNull
  public final TextView logoffCommandText;

  @NonNull
  public final TextView titleText;

  /**
   * Constructor arguments are stored unchecked; bind is what ensures each one is non-null and
   * found in this layout.
   */
  public DialogFragmentLogoffBinding(@NonNull RelativeLayout rootLayout,
      @NonNull TextView cancelText, @NonNull TextView confirmText,
      @NonNull EditText logoffCommandEdit, @NonNull TextView logoffCommandText,
      @NonNull TextView titleText) {
    this.rootLayout = rootLayout;
    this.cancelText = cancelText;
    this.confirmText = confirmText;
    this.logoffCommandEdit = logoffCommandEdit;
    this.logoffCommandText = logoffCommandText;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static DialogFragmentLogoffBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFragmentLogoffBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used for layout params only. attachToParent true with a null parent throws at
    // addView.
    View root = inflater.inflate(R.layout.dialog_fragment_logoff, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFragmentLogoffBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.cancelText;
      TextView cancelText = ViewBindings.findChildViewById(rootView, id);
      if (cancelText == null) {
        break missingId;
      }

      id = R.id.confirmText;
      TextView confirmText = ViewBindings.findChildViewById(rootView, id);
      if (confirmText == null) {
        break missingId;
      }

      id = R.id.logoffCommandEdit;
      // logoffCommandEdit must be an EditText or a subclass of it; any other class with this id
      // throws ClassCastException on this assignment.
      EditText logoffCommandEdit = ViewBindings.findChildViewById(rootView, id);
      if (logoffCommandEdit == null) {
        break missingId;
      }

      id = R.id.logoffCommandText;
      TextView logoffCommandText = ViewBindings.findChildViewById(rootView, id);
      if (logoffCommandText == null) {
        break missingId;
      }

      id = R.id.titleText;
      // titleText is checked last, so its absence is reported only when the four earlier ids all
      // resolved.
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      return new DialogFragmentLogoffBinding((RelativeLayout) rootView, cancelText, confirmText,
          logoffCommandEdit, logoffCommandText, titleText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message is the fixed prefix plus the resource name. For example, it ends in
    // :id/logoffCommandText when that view is the first one missing.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
