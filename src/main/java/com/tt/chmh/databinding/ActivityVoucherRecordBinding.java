/*
 * Binds the activity_voucher_record layout: a LinearLayout root, a toolbar, its title TextView, a
 * RecyclerView and a SmartRefreshLayout. Callers either inflate it through inflate, which passes
 * the new root to bind, or bind an existing root directly. bind resolves the four children in a
 * fixed order, stops at the first one that is absent and reports it by resource name. Otherwise it
 * returns an object holding final references to all five views.
 */
package com.tt.chmh.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.tt.chmh.R;

/**
 * View binding for the layout R.layout.activity_voucher_record.
 */
public final class ActivityVoucherRecordBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView toolbarTitle;

  @NonNull
  public final RecyclerView voucherRecordRecyclerView;

  /**
   * SmartRefreshLayout is from the scwang refresh library; the layout must declare that class at
   * this id, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final SmartRefreshLayout voucherRecordRefreshLayout;

  public ActivityVoucherRecordBinding(@NonNull LinearLayout rootView,
      @NonNull Toolbar toolbar, @NonNull TextView toolbarTitle,
      @NonNull RecyclerView voucherRecordRecyclerView,
      @NonNull SmartRefreshLayout voucherRecordRefreshLayout) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.toolbarTitle = toolbarTitle;
    this.voucherRecordRecyclerView = voucherRecordRecyclerView;
    this.voucherRecordRefreshLayout = voucherRecordRefreshLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVoucherRecordBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root is neither attached nor given container layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVoucherRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach, so it returns the layout root, not the parent; bind
    // needs that root. Attaching happens below, and it needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_voucher_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVoucherRecordBinding bind(@NonNull View rootView) {
    // Records which lookup is running, so the message at the end can name the first missing view.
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

      id = R.id.voucherRecordRecyclerView;
      RecyclerView voucherRecordRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (voucherRecordRecyclerView == null) {
        break missingId;
      }

      id = R.id.voucherRecordRefreshLayout;
      // Example: if toolbar, toolbarTitle and the RecyclerView are present but this view is
      // absent, id stays R.id.voucherRecordRefreshLayout and the NullPointerException names it.
      SmartRefreshLayout voucherRecordRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (voucherRecordRefreshLayout == null) {
        break missingId;
      }

      // Reached only when all four children were found; the root cast throws ClassCastException if
      // the root is not a LinearLayout.
      return new ActivityVoucherRecordBinding((LinearLayout) rootView, toolbar,
          toolbarTitle, voucherRecordRecyclerView, voucherRecordRefreshLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
