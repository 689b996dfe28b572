/*
 * Wraps the item_share_scene layout, a LinearLayout root with one required ImageView and one
 * required TextView, in typed final fields. inflate creates the tree and hands it to bind, which
 * finds both children by id and throws on the first missing one.
 */
package com.tt.chmh.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tt.chmh.R;

public final class ItemShareSceneBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView shareSceneImage;

  @NonNull
  public final TextView shareSceneNameText;

  public ItemShareSceneBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView shareSceneImage, @NonNull TextView shareSceneNameText) {
    this.rootView = rootView;
    this.shareSceneImage = shareSceneImage;
    this.shareSceneNameText = shareSceneNameText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemShareSceneBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so nothing is attached and no parent layout params apply.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemShareSceneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches; addView below does, and needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.item_share_scene, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemShareSceneBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    // shareSceneImage is looked up first; if it is missing, shareSceneNameText is never searched.
    missingId: {
      id = R.id.shareSceneImage;
      ImageView shareSceneImage = ViewBindings.findChildViewById(rootView, id);
      if (shareSceneImage == null) {
        break missingId;
      }

      id = R.id.shareSceneNameText;
      TextView shareSceneNameText = ViewBindings.findChildViewById(rootView, id);
      if (shareSceneNameText == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed.
      return new ItemShareSceneBinding((LinearLayout) rootView, shareSceneImage, shareSceneNameText
      );
    }
    // The message names the failing id by its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
