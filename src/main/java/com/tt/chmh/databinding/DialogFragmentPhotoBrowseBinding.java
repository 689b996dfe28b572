/*
 * Binds the dialog_fragment_photo_browse layout, whose LinearLayout root holds a single
 * ViewPager2; inflate creates the tree and bind pulls the pager out by id.
 */
package com.tt.chmh.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.tt.chmh.R;

public final class DialogFragmentPhotoBrowseBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ViewPager2 viewPager;

  public DialogFragmentPhotoBrowseBinding(@NonNull LinearLayout rootView,
      @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFragmentPhotoBrowseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFragmentPhotoBrowseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. The view is attached afterwards, so
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_fragment_photo_browse, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFragmentPhotoBrowseBinding bind(@NonNull View rootView) {
    // The child is looked up under photoBrowseViewPager but stored in the field viewPager. If it
    // is missing, bind throws a NullPointerException naming the id in package:type/entry form
    // instead of returning a partial binding.
    int id = R.id.photoBrowseViewPager;
    ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
    if (viewPager == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    return new DialogFragmentPhotoBrowseBinding((LinearLayout) rootView, viewPager);
  }
}
