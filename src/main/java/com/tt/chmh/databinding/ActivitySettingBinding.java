/*
 * Holds typed references to the views of the activity_setting layout, so callers use fields
 * instead of repeated id lookups. Both inflate overloads inflate the layout and pass its root to
 * bind; a caller that already has an inflated root can call bind directly. bind looks up fifteen
 * child views in a fixed order. If all are found it builds the binding; otherwise it throws,
 * naming the first id that is absent. Every field is final and set once in the constructor, so an
 * instance always refers to one view tree.
 */
package com.tt.chmh.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ruffian.library.widget.RTextView;
import com.tt.chmh.R;

/**
 * View binding for the layout R.layout.activity_setting.
 */
public final class ActivitySettingBinding implements ViewBinding {
  /**
   * Top of the view tree; bind casts the view it receives to LinearLayout, so the layout's
   * outermost element must be one.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final RelativeLayout aboutUsLayout;

  @NonNull
  public final SwitchCompat backgroundMusicSwitch;

  @NonNull
  public final RelativeLayout checkUpdateLayout;

  @NonNull
  public final SwitchCompat gameSoundSwitch;

  @NonNull
  public final RelativeLayout helpCenterLayout;

  @NonNull
  public final RelativeLayout logoffLayout;

  @NonNull
  public final TextView logoutText;

  @NonNull
  public final TextView nicknameText;

  @NonNull
  public final RelativeLayout privacyPolicyLayout;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final RelativeLayout userAgreementLayout;

  @NonNull
  public final ImageView userAvatarImage;

  @NonNull
  public final TextView userIdText;

  @NonNull
  public final TextView versionNameText;

  /**
   * RTextView comes from the com.ruffian widget library, not the platform; the layout must declare
   * that class at this id, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final RTextView wxAuthText;

  /**
   * Stores the views exactly as given and checks nothing, so only bind guarantees that none of
   * them is null.
   */
  public ActivitySettingBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout aboutUsLayout, @NonNull SwitchCompat backgroundMusicSwitch,
      @NonNull RelativeLayout checkUpdateLayout, @NonNull SwitchCompat gameSoundSwitch,
      @NonNull RelativeLayout helpCenterLayout, @NonNull RelativeLayout logoffLayout,
      @NonNull TextView logoutText, @NonNull TextView nicknameText,
      @NonNull RelativeLayout privacyPolicyLayout, @NonNull Toolbar toolbar,
      @NonNull RelativeLayout userAgreementLayout, @NonNull ImageView userAvatarImage,
      @NonNull TextView userIdText, @NonNull TextView versionNameText,
      @NonNull RTextView wxAuthText) {
    this.rootView = rootView;
    this.aboutUsLayout = aboutUsLayout;
    this.backgroundMusicSwitch = backgroundMusicSwitch;
    this.checkUpdateLayout = checkUpdateLayout;
    this.gameSoundSwitch = gameSoundSwitch;
    this.helpCenterLayout = helpCenterLayout;
    this.logoffLayout = logoffLayout;
    this.logoutText = logoutText;
    this.nicknameText = nicknameText;
    this.privacyPolicyLayout = privacyPolicyLayout;
    this.toolbar = toolbar;
    this.userAgreementLayout = userAgreementLayout;
    this.userAvatarImage = userAvatarImage;
    this.userIdText = userIdText;
    this.versionNameText = versionNameText;
    this.wxAuthText = wxAuthText;
  }

  /**
   * Narrows the ViewBinding return type to LinearLayout, so callers get the root without a cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach, even when a parent is given. The parent only supplies
    // layout params, and the inflater returns the layout root rather than the parent, which is the
    // view bind needs.
    View root = inflater.inflate(R.layout.activity_setting, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySettingBinding bind(@NonNull View rootView) {
    // Always holds the id of the lookup in progress, so after a break it names the view that was
    // missing.
    int id;
    // The first null result breaks out of this block, skipping the constructor; the views after it
    // are never looked up.
    missingId: {
      id = R.id.aboutUsLayout;
      // findChildViewById searches below rootView, not rootView itself, and returns null when no
      // view has the id; the assignment casts the result to the declared type.
      RelativeLayout aboutUsLayout = ViewBindings.findChildViewById(rootView, id);
      if (aboutUsLayout == null) {
        break missingId;
      }

      id = R.id.backgroundMusicSwitch;
      SwitchCompat backgroundMusicSwitch = ViewBindings.findChildViewById(rootView, id);
      if (backgroundMusicSwitch == null) {
        break missingId;
      }

      id = R.id.checkUpdateLayout;
      RelativeLayout checkUpdateLayout = ViewBindings.findChildViewById(rootView, id);
      if (checkUpdateLayout == null) {
        break missingId;
      }

      // Example: if the layout has no gameSoundSwitch, the three lookups above succeed, this one
      // returns null, id stays R.id.gameSoundSwitch, and the exception message ends with
      // id/gameSoundSwitch.
      id = R.id.gameSoundSwitch;
      SwitchCompat gameSoundSwitch = ViewBindings.findChildViewById(rootView, id);
      if (gameSoundSwitch == null) {
        break missingId;
      }

      id = R.id.helpCenterLayout;
      RelativeLayout helpCenterLayout = ViewBindings.findChildViewById(rootView, id);
      if (helpCenterLayout == null) {
        break missingId;
      }

      id = R.id.logoffLayout;
      RelativeLayout logoffLayout = ViewBindings.findChildViewById(rootView, id);
      if (logoffLayout == null) {
        break missingId;
      }

      id = R.id.logoutText;
      TextView logoutText = ViewBindings.findChildViewById(rootView, id);
      if (logoutText == null) {
        break missingId;
      }

      id = R.id.nicknameText;
      TextView nicknameText = ViewBindings.findChildViewById(rootView, id);
      if (nicknameText == null) {
        break missingId;
      }

      id = R.id.privacyPolicyLayout;
      RelativeLayout privacyPolicyLayout = ViewBindings.findChildViewById(rootView, id);
      if (privacyPolicyLayout == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.userAgreementLayout;
      RelativeLayout userAgreementLayout = ViewBindings.findChildViewById(rootView, id);
      if (userAgreementLayout == null) {
        break missingId;
      }

      id = R.id.userAvatarImage;
      ImageView userAvatarImage = ViewBindings.findChildViewById(rootView, id);
      if (userAvatarImage == null) {
        break missingId;
      }

      id = R.id.userIdText;
      TextView userIdText = ViewBindings.findChildViewById(rootView, id);
      if (userIdText == null) {
        break missingId;
      }

      id = R.id.versionNameText;
      TextView versionNameText = ViewBindings.findChildViewById(rootView, id);
      if (versionNameText == null) {
        break missingId;
      }

      id = R.id.wxAuthText;
      RTextView wxAuthText = ViewBindings.findChildViewById(rootView, id);
      if (wxAuthText == null) {
        break missingId;
      }

      // Reached only when all fifteen lookups succeeded; the root cast throws ClassCastException
      // if the root is not a LinearLayout.
      return new ActivitySettingBinding((LinearLayout) rootView, aboutUsLayout,
          backgroundMusicSwitch, checkUpdateLayout, gameSoundSwitch, helpCenterLayout,
          logoffLayout, logoutText, nicknameText, privacyPolicyLayout, toolbar,
          userAgreementLayout, userAvatarImage, userIdText, versionNameText, wxAuthText);
    }
    // Turns the numeric id into its readable resource name, so the error points at the missing
    // view instead of a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
