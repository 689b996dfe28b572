/*
 * Holds typed references to six child views of the activity_contact_us layout, plus its
 * LinearLayout root. inflate builds the view tree and passes its root to bind. bind looks the ids
 * up one by one in a fixed order and returns a binding only if every view is present. Otherwise it
 * throws, naming the first id it could not find.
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
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tt.chmh.R;

public final class ActivityContactUsBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView joinQqGroupImage;

  @NonNull
  public final LinearLayout joinQqGroupLayout;

  @NonNull
  public final TextView privacyPolicyText;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView userAgreementText;

  @NonNull
  public final TextView versionNameText;

  /**
   * Stores the views without checking them; bind is the path that enforces presence and types.
   */
  public ActivityContactUsBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView joinQqGroupImage, @NonNull LinearLayout joinQqGroupLayout,
      @NonNull TextView privacyPolicyText, @NonNull Toolbar toolbar,
      @NonNull TextView userAgreementText, @NonNull TextView versionNameText) {
    this.rootView = rootView;
    this.joinQqGroupImage = joinQqGroupImage;
    this.joinQqGroupLayout = joinQqGroupLayout;
    this.privacyPolicyText = privacyPolicyText;
    this.toolbar = toolbar;
    this.userAgreementText = userAgreementText;
    this.versionNameText = versionNameText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityContactUsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityContactUsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so that inflate returns the layout's own root, which bind
    // needs. The parent, if any, only shapes the root's layout params.
    View root = inflater.inflate(R.layout.activity_contact_us, parent, false);
    // With attachToParent true, the parent must be non-null or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityContactUsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // id is set before each lookup, so after a break it names the null view. For example, if
    // toolbar is absent, the lookups stop there and the last two ids are never queried.
    missingId: {
      id = R.id.joinQqGroupImage;
      ImageView joinQqGroupImage = ViewBindings.findChildViewById(rootView, id);
      if (joinQqGroupImage == null) {
        break missingId;
      }

      id = R.id.joinQqGroupLayout;
      LinearLayout joinQqGroupLayout = ViewBindings.findChildViewById(rootView, id);
      if (joinQqGroupLayout == null) {
        break missingId;
      }

      id = R.id.privacyPolicyText;
      TextView privacyPolicyText = ViewBindings.findChildViewById(rootView, id);
      if (privacyPolicyText == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.userAgreementText;
      TextView userAgreementText = ViewBindings.findChildViewById(rootView, id);
      if (userAgreementText == null) {
        break missingId;
      }

      id = R.id.versionNameText;
      TextView versionNameText = ViewBindings.findChildViewById(rootView, id);
      if (versionNameText == null) {
        break missingId;
      }

      // Reached only when all six lookups succeeded; the cast throws ClassCastException if the
      // layout root is not a LinearLayout.
      return new ActivityContactUsBinding((LinearLayout) rootView, joinQqGroupImage,
          joinQqGroupLayout, privacyPolicyText, toolbar, userAgreementText, versionNameText);
    }
    // Maps the numeric id back to its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
