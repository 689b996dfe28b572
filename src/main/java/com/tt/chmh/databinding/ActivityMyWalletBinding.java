/*
 * Holds typed references to fourteen child views of the activity_my_wallet layout under a
 * LinearLayout root. inflate builds the tree and passes its root to bind. bind looks the ids up
 * one by one in field order and returns a binding only when every view is present with the
 * expected class. The first absent id ends the search and is reported by resource name in a
 * NullPointerException.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ruffian.library.widget.RLinearLayout;
import com.tt.chmh.R;

public final class ActivityMyWalletBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView giveRedPacketImage;

  @NonNull
  public final ImageView joinQqGroupImage;

  /**
   * Fetched as RLinearLayout, so a plain LinearLayout under this id would fail the cast in bind.
   */
  @NonNull
  public final RLinearLayout joinQqGroupLayout;

  @NonNull
  public final ImageView lookVideoReplenishImage;

  @NonNull
  public final TextView redPacketVoucherValueText;

  @NonNull
  public final ImageView settingImage;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Typed as plain View, so only its presence matters to bind.
   */
  @NonNull
  public final View voucherLine;

  @NonNull
  public final TextView voucherRecordText;

  @NonNull
  public final ImageView withdrawImage;

  @NonNull
  public final TextView withdrawRecordText;

  @NonNull
  public final TextView withdrawRuleText;

  @NonNull
  public final TextView withdrawTipText;

  @NonNull
  public final RecyclerView withdrawValueRecyclerView;

  /**
   * Stores the references unchecked; bind supplies them only after confirming each one exists.
   */
  public ActivityMyWalletBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView giveRedPacketImage, @NonNull ImageView joinQqGroupImage,
      @NonNull RLinearLayout joinQqGroupLayout, @NonNull ImageView lookVideoReplenishImage,
      @NonNull TextView redPacketVoucherValueText, @NonNull ImageView settingImage,
      @NonNull Toolbar toolbar, @NonNull View voucherLine, @NonNull TextView voucherRecordText,
      @NonNull ImageView withdrawImage, @NonNull TextView withdrawRecordText,
      @NonNull TextView withdrawRuleText, @NonNull TextView withdrawTipText,
      @NonNull RecyclerView withdrawValueRecyclerView) {
    this.rootView = rootView;
    this.giveRedPacketImage = giveRedPacketImage;
    this.joinQqGroupImage = joinQqGroupImage;
    this.joinQqGroupLayout = joinQqGroupLayout;
    this.lookVideoReplenishImage = lookVideoReplenishImage;
    this.redPacketVoucherValueText = redPacketVoucherValueText;
    this.settingImage = settingImage;
    this.toolbar = toolbar;
    this.voucherLine = voucherLine;
    this.voucherRecordText = voucherRecordText;
    this.withdrawImage = withdrawImage;
    this.withdrawRecordText = withdrawRecordText;
    this.withdrawRuleText = withdrawRuleText;
    this.withdrawTipText = withdrawTipText;
    this.withdrawValueRecyclerView = withdrawValueRecyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyWalletBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyWalletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so that inflate returns the layout's own root, which bind
    // needs. The parent, if any, only shapes the root's layout params.
    View root = inflater.inflate(R.layout.activity_my_wallet, parent, false);
    // Requires a non-null parent when true; otherwise addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyWalletBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // id is updated before each lookup, so a break leaves it at the missing view. For instance,
    // with toolbar absent, the first six lookups succeeded, the remaining seven are skipped, and
    // the message names toolbar.
    missingId: {
      id = R.id.giveRedPacketImage;
      ImageView giveRedPacketImage = ViewBindings.findChildViewById(rootView, id);
      if (giveRedPacketImage == null) {
        break missingId;
      }

      id = R.id.joinQqGroupImage;
      ImageView joinQqGroupImage = ViewBindings.findChildViewById(rootView, id);
      if (joinQqGroupImage == null) {
        break missingId;
      }

      id = R.id.joinQqGroupLayout;
      // The generic lookup casts on assignment, so a view of another class under this id throws
      // ClassCastException rather than taking the missing-id path.
      RLinearLayout joinQqGroupLayout = ViewBindings.findChildViewById(rootView, id);
      if (joinQqGroupLayout == null) {
        break missingId;
      }

      id = R.id.lookVideoReplenishImage;
      ImageView lookVideoReplenishImage = ViewBindings.findChildViewById(rootView, id);
      if (lookVideoReplenishImage == null) {
        break missingId;
      }

      id = R.id.redPacketVoucherValueText;
      TextView redPacketVoucherValueText = ViewBindings.findChildViewById(rootView, id);
      if (redPacketVoucherValueText == null) {
        break missingId;
      }

      id = R.id.settingImage;
      ImageView settingImage = ViewBindings.findChildViewById(rootView, id);
      if (settingImage == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.voucherLine;
      View voucherLine = ViewBindings.findChildViewById(rootView, id);
      if (voucherLine == null) {
        break missingId;
      }

      id = R.id.voucherRecordText;
      TextView voucherRecordText = ViewBindings.findChildViewById(rootView, id);
      if (voucherRecordText == null) {
        break missingId;
      }

      id = R.id.withdrawImage;
      ImageView withdrawImage = ViewBindings.findChildViewById(rootView, id);
      if (withdrawImage == null) {
        break missingId;
      }

      id = R.id.withdrawRecordText;
      TextView withdrawRecordText = ViewBindings.findChildViewById(rootView, id);
      if (withdrawRecordText == null) {
        break missingId;
      }

      id = R.id.withdrawRuleText;
      TextView withdrawRuleText = ViewBindings.findChildViewById(rootView, id);
      if (withdrawRuleText == null) {
        break missingId;
      }

      id = R.id.withdrawTipText;
      TextView withdrawTipText = ViewBindings.findChildViewById(rootView, id);
      if (withdrawTipText == null) {
        break missingId;
      }

      // This is the last of the fourteen lookups; passing it means the binding can be built.
      id = R.id.withdrawValueRecyclerView;
      RecyclerView withdrawValueRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (withdrawValueRecyclerView == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a LinearLayout, even when every child
      // was found.
      return new ActivityMyWalletBinding((LinearLayout) rootView, giveRedPacketImage,
          joinQqGroupImage, joinQqGroupLayout, lookVideoReplenishImage, redPacketVoucherValueText,
          settingImage, toolbar, voucherLine, voucherRecordText, withdrawImage, withdrawRecordText,
          withdrawRuleText, withdrawTipText, withdrawValueRecyclerView);
    }
    // Converts the numeric id to its resource name so the message identifies the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
