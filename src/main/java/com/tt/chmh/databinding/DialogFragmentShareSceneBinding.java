/*
 * Binds the dialog_fragment_share_scene layout: a LinearLayout root with a close ImageView, a
 * RecyclerView and a title TextView. inflate builds the tree and passes its root to bind. bind
 * finds each child by id in turn and either returns a fully populated binding or throws for the
 * first child it cannot find.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tt.chmh.R;

public final class DialogFragmentShareSceneBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView closeShareImage;

  @NonNull
  public final RecyclerView shareRecyclerView;

  @NonNull
  public final TextView shareTitleText;

  public DialogFragmentShareSceneBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView closeShareImage, @NonNull RecyclerView shareRecyclerView,
      @NonNull TextView shareTitleText) {
    this.rootView = rootView;
    this.closeShareImage = closeShareImage;
    this.shareRecyclerView = shareRecyclerView;
    this.shareTitleText = shareTitleText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFragmentShareSceneBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, leaving the root detached for the caller to
    // place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFragmentShareSceneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching, so the parent, if any, only shapes layout params.
    // The explicit addView below requires parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_fragment_share_scene, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFragmentShareSceneBinding bind(@NonNull View rootView) {
    // id keeps the last looked-up view id so a missing child can be named in the error.
    int id;
    // closeShareImage, shareRecyclerView and shareTitleText are searched in that order. Because id
    // is reassigned before each search, the break leaves it on the child that came back null.
    missingId: {
      id = R.id.closeShareImage;
      ImageView closeShareImage = ViewBindings.findChildViewById(rootView, id);
      if (closeShareImage == null) {
        break missingId;
      }

      id = R.id.shareRecyclerView;
      RecyclerView shareRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (shareRecyclerView == null) {
        break missingId;
      }

      id = R.id.shareTitleText;
      TextView shareTitleText = ViewBindings.findChildViewById(rootView, id);
      if (shareTitleText == null) {
        break missingId;
      }

      return new DialogFragmentShareSceneBinding((LinearLayout) rootView, closeShareImage,
          shareRecyclerView, shareTitleText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
