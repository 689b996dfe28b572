/*
 * Binds the dialog_fragment_select_list layout, exposing its RecyclerView and title TextView under
 * a LinearLayout root. inflate creates the tree, optionally attaches it to a parent, and delegates
 * to bind. bind resolves both children by id and throws if either is absent.
 */
package com.tt.chmh.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tt.chmh.R;

public final class DialogFragmentSelectListBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final RecyclerView selectListRecyclerView;

  @NonNull
  public final TextView selectTitleText;

  public DialogFragmentSelectListBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView selectListRecyclerView, @NonNull TextView selectTitleText) {
    this.rootView = rootView;
    this.selectListRecyclerView = selectListRecyclerView;
    this.selectTitleText = selectTitleText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFragmentSelectListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFragmentSelectListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is deferred to addView below. Passing parent with false only lets it supply layout
    // params, and attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.dialog_fragment_select_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFragmentSelectListBinding bind(@NonNull View rootView) {
    // id keeps the last looked-up view id so a missing child can be named in the error.
    int id;
    // selectListRecyclerView is checked before selectTitleText, so if both are missing the error
    // names the RecyclerView id.
    missingId: {
      id = R.id.selectListRecyclerView;
      RecyclerView selectListRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (selectListRecyclerView == null) {
        break missingId;
      }

      id = R.id.selectTitleText;
      TextView selectTitleText = ViewBindings.findChildViewById(rootView, id);
      if (selectTitleText == null) {
        break missingId;
      }

      // This cast needs a LinearLayout root; the binding keeps references to the same view objects
      // found above.
      return new DialogFragmentSelectListBinding((LinearLayout) rootView, selectListRecyclerView,
          selectTitleText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
