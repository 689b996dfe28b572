/*
 * Wraps the item_voucher_record layout's RelativeLayout root and its three TextViews as final
 * fields, so callers reach each view without repeated lookups. Both inflate overloads build the
 * view tree and then pass it to bind. bind resolves every child by id and constructs the binding,
 * and it can also be called directly on a view inflated elsewhere. If a child is not found, bind
 * throws a NullPointerException naming that child's resource instead of returning a partial
 * binding.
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

import com.tt.chmh.R;

/**
 * ViewBinding class for the {@code item_voucher_record} layout.
 */
public final class ItemVoucherRecordBinding implements ViewBinding {

    @NonNull
    public final RelativeLayout rootLayout;

    @NonNull
    public final TextView nameText;

    @NonNull
    public final TextView timeText;

    @NonNull
    public final TextView voucherText;

    public ItemVoucherRecordBinding(@NonNull RelativeLayout rootLayout,
                                    @NonNull TextView nameText,
                                    @NonNull TextView timeText,
                                    @NonNull TextView voucherText) {
        this.rootLayout = rootLayout;
        this.nameText = nameText;
        this.timeText = timeText;
        this.voucherText = voucherText;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static ItemVoucherRecordBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the inflated root gets no layout params from a container and stays
        // detached until the caller adds it somewhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemVoucherRecordBinding inflate(@NonNull LayoutInflater inflater,
                                                   @Nullable ViewGroup parent,
                                                   boolean attachToParent) {
        // Passing the parent but false for attaching lets the inflater build the root's layout
        // params from the parent, and the optional attach happens below. A null parent with
        // attachToParent true throws NullPointerException at addView.
        View root = inflater.inflate(R.layout.item_voucher_record, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemVoucherRecordBinding bind(@NonNull View rootView) {
        int id;
        // id is reassigned before each lookup, so after a break it still holds the first id that
        // was not found. For example, if nameText is present and timeText is absent, the exception
        // names timeText's resource.
        missingId: {
            id = R.id.nameText;
            TextView nameText = ViewBindings.findChildViewById(rootView, id);
            if (nameText == null) {
                break missingId;
            }

            id = R.id.timeText;
            TextView timeText = ViewBindings.findChildViewById(rootView, id);
            if (timeText == null) {
                break missingId;
            }

            id = R.id.voucherText;
            TextView voucherText = ViewBindings.findChildViewById(rootView, id);
            if (voucherText == null) {
                break missingId;
            }

            // This cast requires the layout root to be a RelativeLayout; any other root type
            // throws ClassCastException.
            return new ItemVoucherRecordBinding((RelativeLayout) rootView, nameText, timeText, voucherText);
        }
        throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
    }
}
