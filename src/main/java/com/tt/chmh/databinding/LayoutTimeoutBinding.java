/*
 * Binds the layout_timeout layout, which exposes only its RelativeLayout root and no child fields.
 * inflate builds the tree and calls bind, and bind wraps the root without any id lookups.
 */
package com.tt.chmh.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.tt.chmh.R;

/**
 * ViewBinding class for the {@code layout_timeout} layout.
 */
public final class LayoutTimeoutBinding implements ViewBinding {

    @NonNull
    public final RelativeLayout rootLayout;

    public LayoutTimeoutBinding(@NonNull RelativeLayout rootLayout) {
        this.rootLayout = rootLayout;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static LayoutTimeoutBinding inflate(@NonNull LayoutInflater inflater) {
        // Returns a detached root, since no parent is given.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutTimeoutBinding inflate(@NonNull LayoutInflater inflater,
                                               @Nullable ViewGroup parent,
                                               boolean attachToParent) {
        // The parent shapes layout params only; the explicit addView attaches on request and needs
        // a non-null parent.
        View root = inflater.inflate(R.layout.layout_timeout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutTimeoutBinding bind(@NonNull View rootView) {
        // With no children to search, this explicit check is the only failure path for a null
        // argument; its message is the literal text rootView.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // The RelativeLayout cast throws ClassCastException for any other root type.
        return new LayoutTimeoutBinding((RelativeLayout) rootView);
    }
}
