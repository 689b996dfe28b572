/*
 * Binds the layout_empty layout: a RelativeLayout root with one ImageView and one TextView.
 * inflate builds the views and calls bind. bind resolves both children by id and either returns a
 * complete binding or throws a NullPointerException naming the missing child's resource.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tt.chmh.R;

/**
 * ViewBinding class for the {@code layout_empty} layout.
 */
public final class LayoutEmptyBinding implements ViewBinding {

    @NonNull
    public final RelativeLayout rootLayout;

    @NonNull
    public final ImageView emptyImage;

    @NonNull
    public final TextView emptyText;

    public LayoutEmptyBinding(@NonNull RelativeLayout rootLayout,
                              @NonNull ImageView emptyImage,
                              @NonNull TextView emptyText) {
        this.rootLayout = rootLayout;
        this.emptyImage = emptyImage;
        this.emptyText = emptyText;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static LayoutEmptyBinding inflate(@NonNull LayoutInflater inflater) {
        // Detached inflation: no parent is given, so the returned root is not in any hierarchy.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutEmptyBinding inflate(@NonNull LayoutInflater inflater,
                                             @Nullable ViewGroup parent,
                                             boolean attachToParent) {
        // Attaching is left to the explicit addView below, which runs only when attachToParent is
        // true and throws NullPointerException if parent is null.
        View root = inflater.inflate(R.layout.layout_empty, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutEmptyBinding bind(@NonNull View rootView) {
        int id;
        // The labeled block gives both failed lookups one exit. Because id is set before each
        // search, the exception message matches the lookup that returned null.
        missingId: {
            id = R.id.emptyImage;
            ImageView emptyImage = ViewBindings.findChildViewById(rootView, id);
            if (emptyImage == null) {
                break missingId;
            }

            id = R.id.emptyText;
            TextView emptyText = ViewBindings.findChildViewById(rootView, id);
            if (emptyText == null) {
                break missingId;
            }

            // The RelativeLayout cast fails with ClassCastException for any other root type.
            return new LayoutEmptyBinding((RelativeLayout) rootView, emptyImage, emptyText);
        }
        throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
    }
}
