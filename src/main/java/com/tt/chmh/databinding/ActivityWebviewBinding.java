/*
 * Binds the activity_webview layout: a LinearLayout root, a toolbar, its title TextView and a
 * FrameLayout named webViewLayout. The inflate overloads pass their newly inflated root to bind.
 * bind checks the three children in order and throws on the first missing one, naming it by its
 * resource name.
 */
package com.tt.chmh.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tt.chmh.R;

/**
 * View binding for the layout R.layout.activity_webview.
 */
public final class ActivityWebviewBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView toolbarTitle;

  /**
   * Declared as a plain FrameLayout, so here it is a container, not a WebView. The binding only
   * gives access to it and puts nothing inside.
   */
  @NonNull
  public final FrameLayout webViewLayout;

  public ActivityWebviewBinding(@NonNull LinearLayout rootView,
      @NonNull Toolbar toolbar, @NonNull TextView toolbarTitle, @NonNull FrameLayout webViewLayout) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.toolbarTitle = toolbarTitle;
    this.webViewLayout = webViewLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWebviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_webview, parent, false);
    // Attaching after inflation keeps bind working on the layout root; parent must be non-null
    // when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWebviewBinding bind(@NonNull View rootView) {
    // On a break, id names the child that could not be found, for example R.id.webViewLayout when
    // only that view is missing.
    int id;
    missingId: {
      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.toolbarTitle;
      TextView toolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (toolbarTitle == null) {
        break missingId;
      }

      id = R.id.webViewLayout;
      FrameLayout webViewLayout = ViewBindings.findChildViewById(rootView, id);
      if (webViewLayout == null) {
        break missingId;
      }

      // The root cast fails with ClassCastException unless the layout's outermost element is a
      // LinearLayout.
      return new ActivityWebviewBinding((LinearLayout) rootView, toolbar, toolbarTitle,
          webViewLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
