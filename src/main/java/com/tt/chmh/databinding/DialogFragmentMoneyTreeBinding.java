/*
 * Inflates the money-tree dialog layout and binds its RelativeLayout root and six children: three
 * TextViews, an ImageView, a RecyclerView and an RLinearLayout. bind checks the six ids in
 * declaration order and builds the binding only when all are found. Otherwise it reports the first
 * missing id in a NullPointerException. Both inflate overloads create the tree and pass it to
 * bind.
 */
package com.tt.chmh.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ruffian.library.widget.RLinearLayout;
import com.tt.chmh.R;

public final class DialogFragmentMoneyTreeBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootLayout;

  @NonNull
  public final TextView activityTimeText;

  @NonNull
  public final ImageView dialogCloseImage;

  @NonNull
  public final RecyclerView moneyTreeProgressRecyclerView;

  @NonNull
  public final RLinearLayout todayWithdrawNumberLayout;

  @NonNull
  public final TextView todayWithdrawNumberText;

  @NonNull
  public final TextView totalMoneyText;

  /**
   * The root and six children are passed in the same order as the fields. The call in bind must
   * keep that order, because three parameters share the TextView type and swapping them would
   * still compile.
   */
  public DialogFragmentMoneyTreeBinding(@NonNull RelativeLayout rootLayout,
      @NonNull TextView activityTimeText, @NonNull ImageView dialogCloseImage,
      @NonNull RecyclerView moneyTreeProgressRecyclerView,
      @NonNull RLinearLayout todayWithdrawNumberLayout, @NonNull TextView todayWithdrawNumberText,
      @NonNull TextView totalMoneyText) {
    this.rootLayout = rootLayout;
    this.activityTimeText = activityTimeText;
    this.dialogCloseImage = dialogCloseImage;
    this.moneyTreeProgressRecyclerView = moneyTreeProgressRecyclerView;
    this.todayWithdrawNumberLayout = todayWithdrawNumberLayout;
    this.todayWithdrawNumberText = todayWithdrawNumberText;
    this.totalMoneyText = totalMoneyText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static DialogFragmentMoneyTreeBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces an unattached root with no parent layout params; the caller places getRoot()
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFragmentMoneyTreeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching, so the check below is the single point
    // where the root is added, and it needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_fragment_money_tree, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFragmentMoneyTreeBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.activityTimeText;
      TextView activityTimeText = ViewBindings.findChildViewById(rootView, id);
      if (activityTimeText == null) {
        break missingId;
      }

      id = R.id.dialogCloseImage;
      ImageView dialogCloseImage = ViewBindings.findChildViewById(rootView, id);
      if (dialogCloseImage == null) {
        break missingId;
      }

      id = R.id.moneyTreeProgressRecyclerView;
      // This only locates the RecyclerView; no adapter is set here, so the code using the binding
      // must attach one before the list shows items.
      RecyclerView moneyTreeProgressRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (moneyTreeProgressRecyclerView == null) {
        break missingId;
      }

      id = R.id.todayWithdrawNumberLayout;
      // todayWithdrawNumberLayout has its own id, separate from the TextView looked up next; both
      // must exist for bind to succeed.
      RLinearLayout todayWithdrawNumberLayout = ViewBindings.findChildViewById(rootView, id);
      if (todayWithdrawNumberLayout == null) {
        break missingId;
      }

      id = R.id.todayWithdrawNumberText;
      TextView todayWithdrawNumberText = ViewBindings.findChildViewById(rootView, id);
      if (todayWithdrawNumberText == null) {
        break missingId;
      }

      id = R.id.totalMoneyText;
      TextView totalMoneyText = ViewBindings.findChildViewById(rootView, id);
      if (totalMoneyText == null) {
        break missingId;
      }

      // Reached only after all six lookups returned non-null. The unchecked cast still fails with
      // ClassCastException if the root is not a RelativeLayout.
      return new DialogFragmentMoneyTreeBinding((RelativeLayout) rootView, activityTimeText,
          dialogCloseImage, moneyTreeProgressRecyclerView, todayWithdrawNumberLayout,
          todayWithdrawNumberText, totalMoneyText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
