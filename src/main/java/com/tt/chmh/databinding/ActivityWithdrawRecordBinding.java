/*
 * Binds the activity_withdraw_record layout: a LinearLayout root, a toolbar with a title TextView,
 * a RecyclerView and a SmartRefreshLayout. Both inflate overloads end in bind, which can also be
 * given an existing root. bind resolves the four children in a fixed order and throws a
 * NullPointerException naming the first one that is absent. When all are present, it returns a
 * holder whose final fields always refer to those views.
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
 * View binding for the layout R.layout.activity_withdraw_record.
 */
public final class ActivityWithdrawRecordBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView toolbarTitle;

  @NonNull
  public final RecyclerView withdrawRecordRecyclerView;

  /**
   * SmartRefreshLayout is from the scwang refresh library; a view of another class at this id
   * makes the assignment in bind throw ClassCastException.
   */
  @NonNull
  public final SmartRefreshLayout withdrawRecordRefreshLayout;

  public ActivityWithdrawRecordBinding(@NonNull LinearLayout rootView,
      @NonNull Toolbar toolbar, @NonNull TextView toolbarTitle,
      @NonNull RecyclerView withdrawRecordRecyclerView,
      @NonNull SmartRefreshLayout withdrawRecordRefreshLayout) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.toolbarTitle = toolbarTitle;
    this.withdrawRecordRecyclerView = withdrawRecordRecyclerView;
    this.withdrawRecordRefreshLayout = withdrawRecordRefreshLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWithdrawRecordBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the root is not attached and gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWithdrawRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach, so bind receives the layout root rather than the
    // parent; a true attachToParent with a null parent throws below.
    View root = inflater.inflate(R.layout.activity_withdraw_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWithdrawRecordBinding bind(@NonNull View rootView) {
    // Keeps the id of the lookup in progress, so a break leaves it naming the missing view.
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

      id = R.id.withdrawRecordRecyclerView;
      RecyclerView withdrawRecordRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (withdrawRecordRecyclerView == null) {
        break missingId;
      }

      id = R.id.withdrawRecordRefreshLayout;
      // Example: if only this view is missing, the three earlier lookups succeed, id stays
      // R.id.withdrawRecordRefreshLayout, and the message ends with
      // id/withdrawRecordRefreshLayout.
      SmartRefreshLayout withdrawRecordRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (withdrawRecordRefreshLayout == null) {
        break missingId;
      }

      // Reached only when all four lookups succeeded; the root cast throws ClassCastException if
      // the root is not a LinearLayout.
      return new ActivityWithdrawRecordBinding((LinearLayout) rootView, toolbar,
          toolbarTitle, withdrawRecordRecyclerView, withdrawRecordRefreshLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
