/*
 * Binds the item_withdrawal_record layout: a LinearLayout root with four TextViews. Each inflate
 * overload inflates the resource and then calls bind. bind checks the four children one after
 * another and returns a binding only when all are present. The one mutable local, id, always
 * records the lookup in progress, so a failure message names the view that was missing. Callers
 * that already have a view tree can use bind on its own and skip inflation.
 */
package com.tt.chmh.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tt.chmh.R;

/**
 * ViewBinding class for the {@code item_withdrawal_record} layout.
 */
public final class ItemWithdrawalRecordBinding implements ViewBinding {

    @NonNull
    public final LinearLayout rootLayout;

    @NonNull
    public final TextView contentText;

    @NonNull
    public final TextView statusText;

    @NonNull
    public final TextView withdrawMoneyText;

    @NonNull
    public final TextView withdrawTimeText;

    public ItemWithdrawalRecordBinding(@NonNull LinearLayout rootLayout,
                                       @NonNull TextView contentText,
                                       @NonNull TextView statusText,
                                       @NonNull TextView withdrawMoneyText,
                                       @NonNull TextView withdrawTimeText) {
        this.rootLayout = rootLayout;
        this.contentText = contentText;
        this.statusText = statusText;
        this.withdrawMoneyText = withdrawMoneyText;
        this.withdrawTimeText = withdrawTimeText;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static ItemWithdrawalRecordBinding inflate(@NonNull LayoutInflater inflater) {
        // Convenience overload: null parent and no attach, so the caller must add the returned
        // root to a container itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemWithdrawalRecordBinding inflate(@NonNull LayoutInflater inflater,
                                                      @Nullable ViewGroup parent,
                                                      boolean attachToParent) {
        // The false argument keeps the inflater from attaching. Attaching happens in the following
        // branch so that bind always receives the inflated root itself; a null parent there with
        // attachToParent true throws NullPointerException.
        View root = inflater.inflate(R.layout.item_withdrawal_record, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemWithdrawalRecordBinding bind(@NonNull View rootView) {
        int id;
        // Four lookups share one exit. Any null breaks out to the throw, skipping construction
        // entirely, so a binding never holds a null field. For example, if contentText and
        // statusText are found but withdrawMoneyText is not, id is R.id.withdrawMoneyText when the
        // exception is built.
        missingId: {
            id = R.id.contentText;
            TextView contentText = ViewBindings.findChildViewById(rootView, id);
            if (contentText == null) {
                break missingId;
            }

            id = R.id.statusText;
            TextView statusText = ViewBindings.findChildViewById(rootView, id);
            if (statusText == null) {
                break missingId;
            }

            id = R.id.withdrawMoneyText;
            TextView withdrawMoneyText = ViewBindings.findChildViewById(rootView, id);
            if (withdrawMoneyText == null) {
                break missingId;
            }

            // This is the last check; reaching the return means all four ids resolved.
            id = R.id.withdrawTimeText;
            TextView withdrawTimeText = ViewBindings.findChildViewById(rootView, id);
            if (withdrawTimeText == null) {
                break missingId;
            }

            // Casting rootView to LinearLayout requires the layout root to be that type; otherwise
            // ClassCastException is thrown before any binding exists.
            return new ItemWithdrawalRecordBinding((LinearLayout) rootView, contentText, statusText,
                    withdrawMoneyText, withdrawTimeText);
        }
        throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
    }
}
