/*
 * Wraps the item_ad_native_express layout, whose root is itself a TTNativeAdView holding one
 * FrameLayout child. inflate creates the tree, and bind casts the root and finds that single child
 * by id, throwing if it is absent.
 */
package com.tt.chmh.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bytedance.msdk.api.format.TTNativeAdView;
import com.tt.chmh.R;

public final class ItemAdNativeExpressBinding implements ViewBinding {
  @NonNull
  public final TTNativeAdView rootView;

  @NonNull
  public final TTNativeAdView adView;

  @NonNull
  public final FrameLayout expressLayout;

  public ItemAdNativeExpressBinding(@NonNull TTNativeAdView rootView,
      @NonNull TTNativeAdView adView, @NonNull FrameLayout expressLayout) {
    this.rootView = rootView;
    this.adView = adView;
    this.expressLayout = expressLayout;
  }

  @Override
  @NonNull
  public TTNativeAdView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAdNativeExpressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAdNativeExpressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, if given, shapes layout params only; attaching is done by addView below and needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.item_ad_native_express, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAdNativeExpressBinding bind(@NonNull View rootView) {
    // The root view doubles as the ad view.
    TTNativeAdView adView = (TTNativeAdView) rootView;

    int id;
    missingId: {
      id = R.id.expressLayout;
      FrameLayout expressLayout = ViewBindings.findChildViewById(rootView, id);
      if (expressLayout == null) {
        break missingId;
      }

      // rootView and adView are the same object; a root of another type has already thrown
      // ClassCastException at the earlier cast, before any lookup.
      return new ItemAdNativeExpressBinding((TTNativeAdView) rootView, adView, expressLayout);
    }
    // With one lookup, this path always reports expressLayout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
