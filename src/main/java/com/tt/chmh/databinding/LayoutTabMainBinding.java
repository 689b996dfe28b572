/*
 * Binds the layout_tab_main layout: a LinearLayout root with an ImageView and a TextView. Both
 * inflate overloads inflate the resource and call bind. bind locates the icon and then the title
 * by id. It returns a binding only when both exist, and otherwise throws a NullPointerException
 * naming the first missing one. Because the fields are final and set once in the constructor, a
 * binding always points at the same views.
 */
package com.tt.chmh.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tt.chmh.R;

/**
 * ViewBinding class for the {@code layout_tab_main} layout.
 */
public final class LayoutTabMainBinding implements ViewBinding {

    @NonNull
    public final LinearLayout rootLayout;

    @NonNull
    public final ImageView tabIconImage;

    @NonNull
    public final TextView tabTitleText;

    public LayoutTabMainBinding(@NonNull LinearLayout rootLayout,
                                @NonNull ImageView tabIconImage,
                                @NonNull TextView tabTitleText) {
        this.rootLayout = rootLayout;
        this.tabIconImage = tabIconImage;
        this.tabTitleText = tabTitleText;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static LayoutTabMainBinding inflate(@NonNull LayoutInflater inflater) {
        // Shortcut for inflating detached, with no parent container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutTabMainBinding inflate(@NonNull LayoutInflater inflater,
                                               @Nullable ViewGroup parent,
                                               boolean attachToParent) {
        // The parent is given so layout params match it, but attaching waits for the branch below.
        // That branch requires a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.layout_tab_main, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutTabMainBinding bind(@NonNull View rootView) {
        int id;
        // Icon first, then title. If both are missing, only the icon's id is reported, because the
        // first null breaks out immediately.
        missingId: {
            id = R.id.tabIconImage;
            ImageView tabIconImage = ViewBindings.findChildViewById(rootView, id);
            if (tabIconImage == null) {
                break missingId;
            }

            id = R.id.tabTitleText;
            TextView tabTitleText = ViewBindings.findChildViewById(rootView, id);
            if (tabTitleText == null) {
                break missingId;
            }

            // The LinearLayout cast requires that root type; anything else throws
            // ClassCastException.
            return new LayoutTabMainBinding((LinearLayout) rootView, tabIconImage, tabTitleText);
        }
        throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
    }
}
