/*
 * Binds the dialog_fragment_select_photo layout, whose LinearLayout root carries three TextViews:
 * cancelText, pickText and takeText. Inflation always goes through bind, so a returned binding has
 * every field set. An absent child surfaces as a NullPointerException naming its resource.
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

import com.tt.chmh.R;

public final class DialogFragmentSelectPhotoBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView cancelText;

  @NonNull
  public final TextView pickText;

  @NonNull
  public final TextView takeText;

  public DialogFragmentSelectPhotoBinding(@NonNull LinearLayout rootView,
      @NonNull TextView cancelText, @NonNull TextView pickText, @NonNull TextView takeText) {
    this.rootView = rootView;
    this.cancelText = cancelText;
    this.pickText = pickText;
    this.takeText = takeText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFragmentSelectPhotoBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for inflating with no parent: no layout params are derived and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFragmentSelectPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Layout params come from parent if one is given. addView below attaches only when asked, and
    // then needs parent to be non-null.
    View root = inflater.inflate(R.layout.dialog_fragment_select_photo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFragmentSelectPhotoBinding bind(@NonNull View rootView) {
    // id keeps the last looked-up view id so a missing child can be named in the error.
    int id;
    // Lookups go cancelText, then pickText, then takeText. The first null jumps past the
    // constructor to the throw with id still holding that child's id; for example, a missing
    // pickText leaves id as R.id.pickText and takeText is never searched.
    missingId: {
      id = R.id.cancelText;
      TextView cancelText = ViewBindings.findChildViewById(rootView, id);
      if (cancelText == null) {
        break missingId;
      }

      id = R.id.pickText;
      TextView pickText = ViewBindings.findChildViewById(rootView, id);
      if (pickText == null) {
        break missingId;
      }

      id = R.id.takeText;
      TextView takeText = ViewBindings.findChildViewById(rootView, id);
      if (takeText == null) {
        break missingId;
      }

      return new DialogFragmentSelectPhotoBinding((LinearLayout) rootView, cancelText, pickText,
          takeText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
