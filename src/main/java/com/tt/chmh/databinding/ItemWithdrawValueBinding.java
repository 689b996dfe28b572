/*
 * Binds the item_withdraw_value layout, whose root is a RelativeLayout. It holds an RTextView from
 * the com.ruffian widget library, a nested RelativeLayout and a plain TextView. inflate creates
 * the views from the layout resource and delegates to bind. bind looks up the three children in a
 * fixed order and builds the binding only when all of them exist. Otherwise it throws a
 * NullPointerException carrying the resource name of the first absent id.
 */
package com.tt.chmh.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ruffian.library.widget.RTextView;
import com.tt.chmh.R;

/**
 * ViewBinding class for the {@code item_withdraw_value} layout.
 */
public final class ItemWithdrawValueBinding implements ViewBinding {

    @NonNull
    public final RelativeLayout rootLayout;

    @NonNull
    public final RTextView withdrawNumberText;

    /**
     * A container inside the root, found by id; it is a different object from rootLayout.
     */
    @NonNull
    public final RelativeLayout withdrawValueLayout;

    @NonNull
    public final TextView withdrawValueText;

    public ItemWithdrawValueBinding(@NonNull RelativeLayout rootLayout,
                                    @NonNull RTextView withdrawNumberText,
                                    @NonNull RelativeLayout withdrawValueLayout,
                                    @NonNull TextView withdrawValueText) {
        this.rootLayout = rootLayout;
        this.withdrawNumberText = withdrawNumberText;
        this.withdrawValueLayout = withdrawValueLayout;
        this.withdrawValueText = withdrawValueText;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static ItemWithdrawValueBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so the result is detached and has no parent-derived layout
        // params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemWithdrawValueBinding inflate(@NonNull LayoutInflater inflater,
                                                   @Nullable ViewGroup parent,
                                                   boolean attachToParent) {
        // The parent is passed only to shape layout params; attachment is done by the explicit
        // addView so the same path works whether or not the caller wants it. If attachToParent is
        // true, parent must be non-null or addView throws NullPointerException.
        View root = inflater.inflate(R.layout.item_withdraw_value, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemWithdrawValueBinding bind(@NonNull View rootView) {
        int id;
        // Lookups run in the order withdrawNumberText, withdrawValueLayout, withdrawValueText. The
        // error message reports whichever id was being tried when the break happened, so only the
        // first missing view is named even if several are absent.
        missingId: {
            id = R.id.withdrawNumberText;
            // findChildViewById infers the return type from the variable, so a view with this id
            // that is not an RTextView would fail with ClassCastException rather than return null.
            RTextView withdrawNumberText = ViewBindings.findChildViewById(rootView, id);
            if (withdrawNumberText == null) {
                break missingId;
            }

            id = R.id.withdrawValueLayout;
            RelativeLayout withdrawValueLayout = ViewBindings.findChildViewById(rootView, id);
            if (withdrawValueLayout == null) {
                break missingId;
            }

            id = R.id.withdrawValueText;
            TextView withdrawValueText = ViewBindings.findChildViewById(rootView, id);
            if (withdrawValueText == null) {
                break missingId;
            }

            // The root cast assumes a RelativeLayout root; a different root type throws
            // ClassCastException here.
            return new ItemWithdrawValueBinding((RelativeLayout) rootView, withdrawNumberText,
                    withdrawValueLayout, withdrawValueText);
        }
        throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
    }
}
