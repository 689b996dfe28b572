/*
 * Holds typed references to twenty views of the activity_main layout under a RelativeLayout root.
 * inflate creates the tree from that layout, optionally adds it to a parent, and hands the root to
 * bind. bind looks each id up in alphabetical field order and stops at the first one that is
 * absent, throwing with that id's resource name. Only a tree that contains every view, each of the
 * expected class, produces a binding.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.ruffian.library.widget.RTextView;
import com.tt.chmh.R;

public final class ActivityMainBinding implements ViewBinding {
  /**
   * Root of the inflated tree, returned by getRoot; bind casts the view it receives to this type.
   */
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final LinearLayout bankVoucherLayout;

  @NonNull
  public final TextView bankVoucherText;

  @NonNull
  public final TextView correctAnswerNumberText;

  @NonNull
  public final TextView correctPercentText;

  @NonNull
  public final TextView energyCountDownText;

  @NonNull
  public final RelativeLayout energyLayout;

  @NonNull
  public final TextView energyText;

  @NonNull
  public final TextView idiomAnswerText;

  /**
   * Fetched as a RecyclerView, so the view under this id must be that class or a subclass.
   */
  @NonNull
  public final RecyclerView idiomWordRecyclerView;

  @NonNull
  public final LottieAnimationView lottieAnimationView;

  /**
   * Declared as RTextView rather than TextView, so bind requires the view under this id to be an
   * RTextView.
   */
  @NonNull
  public final RTextView moneyTreeTotalRewardText;

  @NonNull
  public final ImageView moneyTreeWithdrawImage;

  @NonNull
  public final TextView questionNumberText;

  @NonNull
  public final ImageView settingImage;

  @NonNull
  public final TextView todayAwaitReceiveText;

  /**
   * Typed as plain View, so any view class under this id satisfies bind; only its presence is
   * checked.
   */
  @NonNull
  public final View viewSpace;

  @NonNull
  public final ImageView voucherBankImage;

  @NonNull
  public final RTextView voucherMoneyText;

  @NonNull
  public final ImageView voucherWithdrawImage;

  @NonNull
  public final ImageView walletImage;

  /**
   * Assigns the references as given, without any lookup or check; bind is the path that guarantees
   * none is null.
   */
  public ActivityMainBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout bankVoucherLayout, @NonNull TextView bankVoucherText,
      @NonNull TextView correctAnswerNumberText, @NonNull TextView correctPercentText,
      @NonNull TextView energyCountDownText, @NonNull RelativeLayout energyLayout,
      @NonNull TextView energyText, @NonNull TextView idiomAnswerText,
      @NonNull RecyclerView idiomWordRecyclerView, @NonNull LottieAnimationView lottieAnimationView,
      @NonNull RTextView moneyTreeTotalRewardText, @NonNull ImageView moneyTreeWithdrawImage,
      @NonNull TextView questionNumberText, @NonNull ImageView settingImage,
      @NonNull TextView todayAwaitReceiveText, @NonNull View viewSpace,
      @NonNull ImageView voucherBankImage, @NonNull RTextView voucherMoneyText,
      @NonNull ImageView voucherWithdrawImage, @NonNull ImageView walletImage) {
    this.rootView = rootView;
    this.bankVoucherLayout = bankVoucherLayout;
    this.bankVoucherText = bankVoucherText;
    this.correctAnswerNumberText = correctAnswerNumberText;
    this.correctPercentText = correctPercentText;
    this.energyCountDownText = energyCountDownText;
    this.energyLayout = energyLayout;
    this.energyText = energyText;
    this.idiomAnswerText = idiomAnswerText;
    this.idiomWordRecyclerView = idiomWordRecyclerView;
    this.lottieAnimationView = lottieAnimationView;
    this.moneyTreeTotalRewardText = moneyTreeTotalRewardText;
    this.moneyTreeWithdrawImage = moneyTreeWithdrawImage;
    this.questionNumberText = questionNumberText;
    this.settingImage = settingImage;
    this.todayAwaitReceiveText = todayAwaitReceiveText;
    this.viewSpace = viewSpace;
    this.voucherBankImage = voucherBankImage;
    this.voucherMoneyText = voucherMoneyText;
    this.voucherWithdrawImage = voucherWithdrawImage;
    this.walletImage = walletImage;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so that inflate returns the layout's own root rather than the
    // parent, which keeps bind working on the right view. The parent only lets the root's layout
    // params be resolved.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    // A null parent with attachToParent true throws a NullPointerException here, after inflation
    // has already happened.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // id is assigned before every lookup, so after a break it holds the first missing id. For
    // example, if energyLayout is absent, the five earlier views were found, the fourteen later
    // ones are never searched, and the message names energyLayout.
    missingId: {
      id = R.id.bankVoucherLayout;
      // findChildViewById is generic, so this assignment casts the found view. A view of a
      // different class under this id throws ClassCastException instead of reaching the missing-id
      // path.
      LinearLayout bankVoucherLayout = ViewBindings.findChildViewById(rootView, id);
      if (bankVoucherLayout == null) {
        break missingId;
      }

      id = R.id.bankVoucherText;
      TextView bankVoucherText = ViewBindings.findChildViewById(rootView, id);
      if (bankVoucherText == null) {
        break missingId;
      }

      id = R.id.correctAnswerNumberText;
      TextView correctAnswerNumberText = ViewBindings.findChildViewById(rootView, id);
      if (correctAnswerNumberText == null) {
        break missingId;
      }

      id = R.id.correctPercentText;
      TextView correctPercentText = ViewBindings.findChildViewById(rootView, id);
      if (correctPercentText == null) {
        break missingId;
      }

      id = R.id.energyCountDownText;
      TextView energyCountDownText = ViewBindings.findChildViewById(rootView, id);
      if (energyCountDownText == null) {
        break missingId;
      }

      id = R.id.energyLayout;
      RelativeLayout energyLayout = ViewBindings.findChildViewById(rootView, id);
      if (energyLayout == null) {
        break missingId;
      }

      id = R.id.energyText;
      TextView energyText = ViewBindings.findChildViewById(rootView, id);
      if (energyText == null) {
        break missingId;
      }

      id = R.id.idiomAnswerText;
      TextView idiomAnswerText = ViewBindings.findChildViewById(rootView, id);
      if (idiomAnswerText == null) {
        break missingId;
      }

      id = R.id.idiomWordRecyclerView;
      RecyclerView idiomWordRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (idiomWordRecyclerView == null) {
        break missingId;
      }

      id = R.id.lottieAnimationView;
      LottieAnimationView lottieAnimationView = ViewBindings.findChildViewById(rootView, id);
      if (lottieAnimationView == null) {
        break missingId;
      }

      id = R.id.moneyTreeTotalRewardText;
      RTextView moneyTreeTotalRewardText = ViewBindings.findChildViewById(rootView, id);
      if (moneyTreeTotalRewardText == null) {
        break missingId;
      }

      id = R.id.moneyTreeWithdrawImage;
      ImageView moneyTreeWithdrawImage = ViewBindings.findChildViewById(rootView, id);
      if (moneyTreeWithdrawImage == null) {
        break missingId;
      }

      id = R.id.questionNumberText;
      TextView questionNumberText = ViewBindings.findChildViewById(rootView, id);
      if (questionNumberText == null) {
        break missingId;
      }

      id = R.id.settingImage;
      ImageView settingImage = ViewBindings.findChildViewById(rootView, id);
      if (settingImage == null) {
        break missingId;
      }

      id = R.id.todayAwaitReceiveText;
      TextView todayAwaitReceiveText = ViewBindings.findChildViewById(rootView, id);
      if (todayAwaitReceiveText == null) {
        break missingId;
      }

      id = R.id.viewSpace;
      View viewSpace = ViewBindings.findChildViewById(rootView, id);
      if (viewSpace == null) {
        break missingId;
      }

      id = R.id.voucherBankImage;
      ImageView voucherBankImage = ViewBindings.findChildViewById(rootView, id);
      if (voucherBankImage == null) {
        break missingId;
      }

      id = R.id.voucherMoneyText;
      RTextView voucherMoneyText = ViewBindings.findChildViewById(rootView, id);
      if (voucherMoneyText == null) {
        break missingId;
      }

      id = R.id.voucherWithdrawImage;
      ImageView voucherWithdrawImage = ViewBindings.findChildViewById(rootView, id);
      if (voucherWithdrawImage == null) {
        break missingId;
      }

      // walletImage is the last lookup, so reaching the constructor call below means all twenty
      // views were found.
      id = R.id.walletImage;
      ImageView walletImage = ViewBindings.findChildViewById(rootView, id);
      if (walletImage == null) {
        break missingId;
      }

      // The cast of rootView throws ClassCastException when the layout root is not a
      // RelativeLayout, even though every child was found.
      return new ActivityMainBinding((RelativeLayout) rootView, bankVoucherLayout, bankVoucherText,
          correctAnswerNumberText, correctPercentText, energyCountDownText, energyLayout,
          energyText, idiomAnswerText, idiomWordRecyclerView, lottieAnimationView,
          moneyTreeTotalRewardText, moneyTreeWithdrawImage, questionNumberText, settingImage,
          todayAwaitReceiveText, viewSpace, voucherBankImage, voucherMoneyText, voucherWithdrawImage,
          walletImage);
    }
    // getResourceName maps the stored id to its full name, so the message names the view rather
    // than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
