/*
 * Wraps the item_money_tree_progress layout, whose root is an RRelativeLayout, in typed final
 * fields for its six required children: two images, a LinearLayout, a ProgressBar and two
 * TextViews. Both inflate overloads inflate the layout and pass the root to bind. bind resolves
 * each child by id in a fixed order and either returns a fully populated binding or throws a
 * NullPointerException naming the first view it could not find.
 */
package com.tt.chmh.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ruffian.library.widget.RRelativeLayout;
import com.tt.chmh.R;

public final class ItemMoneyTreeProgressBinding implements ViewBinding {
  /**
   * Same instance returned by getRoot; its type comes from bind's cast of the supplied view.
   */
  @NonNull
  public final RRelativeLayout rootView;

  @NonNull
  public final ImageView addProgressImage;

  @NonNull
  public final LinearLayout addProgressLayout;

  @NonNull
  public final ProgressBar moneyTreeProgressBar;

  @NonNull
  public final ImageView moneyTreeRedPacketImage;

  @NonNull
  public final TextView progressText;

  @NonNull
  public final TextView rewardText;

  public ItemMoneyTreeProgressBinding(@NonNull RRelativeLayout rootView,
      @NonNull ImageView addProgressImage, @NonNull LinearLayout addProgressLayout,
      @NonNull ProgressBar moneyTreeProgressBar, @NonNull ImageView moneyTreeRedPacketImage,
      @NonNull TextView progressText, @NonNull TextView rewardText) {
    this.rootView = rootView;
    this.addProgressImage = addProgressImage;
    this.addProgressLayout = addProgressLayout;
    this.moneyTreeProgressBar = moneyTreeProgressBar;
    this.moneyTreeRedPacketImage = moneyTreeRedPacketImage;
    this.progressText = progressText;
    this.rewardText = rewardText;
  }

  @Override
  @NonNull
  public RRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMoneyTreeProgressBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with no parent and no attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMoneyTreeProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed so inflation never attaches; the optional addView below does it instead and
    // needs parent non-null.
    View root = inflater.inflate(R.layout.item_money_tree_progress, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMoneyTreeProgressBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    // Six lookups in order; if moneyTreeProgressBar is missing, the exception names it and
    // moneyTreeRedPacketImage, progressText and rewardText are never searched.
    missingId: {
      id = R.id.addProgressImage;
      ImageView addProgressImage = ViewBindings.findChildViewById(rootView, id);
      if (addProgressImage == null) {
        break missingId;
      }

      id = R.id.addProgressLayout;
      LinearLayout addProgressLayout = ViewBindings.findChildViewById(rootView, id);
      if (addProgressLayout == null) {
        break missingId;
      }

      id = R.id.moneyTreeProgressBar;
      ProgressBar moneyTreeProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (moneyTreeProgressBar == null) {
        break missingId;
      }

      id = R.id.moneyTreeRedPacketImage;
      ImageView moneyTreeRedPacketImage = ViewBindings.findChildViewById(rootView, id);
      if (moneyTreeRedPacketImage == null) {
        break missingId;
      }

      id = R.id.progressText;
      TextView progressText = ViewBindings.findChildViewById(rootView, id);
      if (progressText == null) {
        break missingId;
      }

      id = R.id.rewardText;
      TextView rewardText = ViewBindings.findChildViewById(rootView, id);
      if (rewardText == null) {
        break missingId;
      }

      // Requires an RRelativeLayout root, or ClassCastException is thrown before construction;
      // every child argument was checked non-null above.
      return new ItemMoneyTreeProgressBinding((RRelativeLayout) rootView, addProgressImage,
          addProgressLayout, moneyTreeProgressBar, moneyTreeRedPacketImage, progressText,
          rewardText);
    }
    // getResourceName gives the readable name for the failing id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
