/*
 * Wraps the item_select_list layout, a RelativeLayout root with one required TextView, in typed
 * fields. inflate creates the view tree and bind finds the TextView by id, throwing a
 * NullPointerException if it is absent.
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

public final class ItemSelectListBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final TextView selectNameText;

  public ItemSelectListBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView selectNameText) {
    this.rootView = rootView;
    this.selectNameText = selectNameText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSelectListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSelectListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here; when attachToParent is true the root is attached by
    // addView, so parent must be non-null.
    View root = inflater.inflate(R.layout.item_select_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSelectListBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    // A single lookup, so a failure always names selectNameText.
    missingId: {
      id = R.id.selectNameText;
      TextView selectNameText = ViewBindings.findChildViewById(rootView, id);
      if (selectNameText == null) {
        break missingId;
      }

      // Cast requires a RelativeLayout root; the child was confirmed non-null just above.
      return new ItemSelectListBinding((RelativeLayout) rootView, selectNameText);
    }
    // Builds the message from the id's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
