/*
 * Binds the layout_toolbar layout, whose root is itself a Toolbar holding two TextViews. inflate
 * builds the tree and calls bind. bind casts the root, then finds the two text views by the ids
 * toolbarRight and toolbarTitle. The binding exposes the root under two fields, both referring to
 * that same Toolbar. A missing child raises a NullPointerException naming its resource.
 */
package com.tt.chmh.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tt.chmh.R;

/**
 * ViewBinding class for the {@code layout_toolbar} layout.
 */
public final class LayoutToolbarBinding implements ViewBinding {

    /**
     * Returned by getRoot; holds the same object as toolbarView.
     */
    @NonNull
    public final Toolbar rootToolbar;

    @NonNull
    public final Toolbar toolbarView;

    @NonNull
    public final TextView toolbarRightText;

    @NonNull
    public final TextView toolbarTitleText;

    public LayoutToolbarBinding(@NonNull Toolbar rootToolbar,
                                @NonNull Toolbar toolbarView,
                                @NonNull TextView toolbarRightText,
                                @NonNull TextView toolbarTitleText) {
        this.rootToolbar = rootToolbar;
        this.toolbarView = toolbarView;
        this.toolbarRightText = toolbarRightText;
        this.toolbarTitleText = toolbarTitleText;
    }

    @Override
    @NonNull
    public Toolbar getRoot() {
        return rootToolbar;
    }

    @NonNull
    public static LayoutToolbarBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, leaving the toolbar detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutToolbarBinding inflate(@NonNull LayoutInflater inflater,
                                               @Nullable ViewGroup parent,
                                               boolean attachToParent) {
        // Passing the parent with attach false gets matching layout params, and the branch below
        // adds the view only when requested. A null parent with attachToParent true throws
        // NullPointerException there.
        View root = inflater.inflate(R.layout.layout_toolbar, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutToolbarBinding bind(@NonNull View rootView) {
        // The root is cast before any lookup, so a non-Toolbar root throws ClassCastException
        // before child views are checked.
        Toolbar toolbarView = (Toolbar) rootView;
        int id;
        missingId: {
            // The field names differ from the ids: toolbarRightText comes from R.id.toolbarRight
            // and toolbarTitleText from R.id.toolbarTitle. If the right-hand view is missing, the
            // error names toolbarRight.
            id = R.id.toolbarRight;
            TextView toolbarRightText = ViewBindings.findChildViewById(rootView, id);
            if (toolbarRightText == null) {
                break missingId;
            }

            id = R.id.toolbarTitle;
            TextView toolbarTitleText = ViewBindings.findChildViewById(rootView, id);
            if (toolbarTitleText == null) {
                break missingId;
            }

            // Both Toolbar arguments are the same rootView instance, so rootToolbar and
            // toolbarView end up identical.
            return new LayoutToolbarBinding((Toolbar) rootView, toolbarView, toolbarRightText,
                    toolbarTitleText);
        }
        throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
    }
}
