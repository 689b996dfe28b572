/*
 * Binds the activity_splash layout, exposing its RelativeLayout root, a bottom LinearLayout and a
 * FrameLayout container as typed fields. The inflate overloads inflate the layout and hand the
 * root to bind. bind looks up the two children in order and either builds the binding or throws,
 * naming the first id it could not find.
 */
package com.tt.chmh.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tt.chmh.R;

/**
 * View binding for the layout R.layout.activity_splash.
 */
public final class ActivitySplashBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final LinearLayout splashBottomLayout;

  @NonNull
  public final FrameLayout splashContainer;

  public ActivitySplashBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout splashBottomLayout, @NonNull FrameLayout splashContainer) {
    this.rootView = rootView;
    this.splashBottomLayout = splashBottomLayout;
    this.splashContainer = splashContainer;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here. When attachToParent is true, the root is added afterwards,
    // which requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_splash, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySplashBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress; on a break it names the missing child, for example
    // splashContainer when only that view is absent.
    int id;
    missingId: {
      id = R.id.splashBottomLayout;
      LinearLayout splashBottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (splashBottomLayout == null) {
        break missingId;
      }

      id = R.id.splashContainer;
      FrameLayout splashContainer = ViewBindings.findChildViewById(rootView, id);
      if (splashContainer == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, or this cast throws ClassCastException.
      return new ActivitySplashBinding((RelativeLayout) rootView, splashBottomLayout,
          splashContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
