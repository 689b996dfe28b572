/*
 * Inflates the loading dialog layout and binds its RelativeLayout root and its one message
 * TextView, throwing if that TextView is absent.
 */
package com.tt.chmh.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tt.chmh.R;

public final class DialogFragmentLoadingBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootLayout;

  @NonNull
  public final TextView loadingMessageText;

  public DialogFragmentLoadingBinding(@NonNull RelativeLayout rootLayout,
      @NonNull TextView loadingMessageText) {
    this.rootLayout = rootLayout;
    this.loadingMessageText = loadingMessageText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // The declared return type is RelativeLayout, narrower than View, so callers need no cast to
    // use layout-specific methods.
    return rootLayout;
  }

  @NonNull
  public static DialogFragmentLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFragmentLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done by addView below instead of by the inflater, so the parent here only
    // shapes the root's layout params.
    View root = inflater.inflate(R.layout.dialog_fragment_loading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFragmentLoadingBinding bind(@NonNull View rootView) {
    // With a single child, the labelled block exits either by returning the binding or by a break
    // when loadingMessageText is not found below the root.
    int id;
    missingId: {
      id = R.id.loadingMessageText;
      TextView loadingMessageText = ViewBindings.findChildViewById(rootView, id);
      if (loadingMessageText == null) {
        break missingId;
      }

      // The cast assumes the layout's top element is a RelativeLayout; any other root type throws
      // ClassCastException here.
      return new DialogFragmentLoadingBinding((RelativeLayout) rootView, loadingMessageText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
