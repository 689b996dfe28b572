/*
 * Wraps the item_idiom_word layout, a RelativeLayout root with a single required TextView, in
 * typed fields. inflate creates the tree and bind looks the TextView up by id, throwing if it is
 * absent.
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

public final class ItemIdiomWordBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final TextView idiomWordText;

  public ItemIdiomWordBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView idiomWordText) {
    this.rootView = rootView;
    this.idiomWordText = idiomWordText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemIdiomWordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemIdiomWordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand below, so a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.item_idiom_word, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemIdiomWordBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    // Only one view is required, so any failure names idiomWordText.
    missingId: {
      id = R.id.idiomWordText;
      TextView idiomWordText = ViewBindings.findChildViewById(rootView, id);
      if (idiomWordText == null) {
        break missingId;
      }

      // The root must be a RelativeLayout or this cast throws ClassCastException.
      return new ItemIdiomWordBinding((RelativeLayout) rootView, idiomWordText);
    }
    // Turns the id into a resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
