/*
 * Wraps the dialog_fragment_permission_explain layout. inflate builds the view tree and hands its
 * root to bind. bind looks up the three required children by id and stores them, with the root, in
 * final fields. A caller can either inflate a new tree or pass an already inflated root to bind,
 * and both paths end in the same lookups.
 */
package com.tt.chmh.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ruffian.library.widget.RLinearLayout;
import com.tt.chmh.R;

public final class DialogFragmentPermissionExplainBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView explainText;

  @NonNull
  public final RLinearLayout permissionLayout;

  @NonNull
  public final TextView permissionText;

  public DialogFragmentPermissionExplainBinding(@NonNull LinearLayout rootView,
      @NonNull TextView explainText, @NonNull RLinearLayout permissionLayout,
      @NonNull TextView permissionText) {
    this.rootView = rootView;
    this.explainText = explainText;
    this.permissionLayout = permissionLayout;
    this.permissionText = permissionText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFragmentPermissionExplainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFragmentPermissionExplainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater take layout params from the parent without
    // attaching the view. Attaching is a separate addView step below, so parent must be non-null
    // whenever attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_fragment_permission_explain, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFragmentPermissionExplainBinding bind(@NonNull View rootView) {
    // id keeps the last looked-up view id so a missing child can be named in the error.
    int id;
    // The lookups run in a fixed order, and the first null breaks out of this block to the throw,
    // so the error names only the first missing child. For example, if explainText is found but
    // permissionLayout is not, the message carries the permissionLayout resource name.
    missingId: {
      id = R.id.explainText;
      TextView explainText = ViewBindings.findChildViewById(rootView, id);
      if (explainText == null) {
        break missingId;
      }

      id = R.id.permissionLayout;
      RLinearLayout permissionLayout = ViewBindings.findChildViewById(rootView, id);
      if (permissionLayout == null) {
        break missingId;
      }

      id = R.id.permissionText;
      TextView permissionText = ViewBindings.findChildViewById(rootView, id);
      if (permissionText == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout; any other root type raises
      // ClassCastException here.
      return new DialogFragmentPermissionExplainBinding((LinearLayout) rootView, explainText,
          permissionLayout, permissionText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
