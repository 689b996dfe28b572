/*
 * Binds the layout_tab_common layout: a LinearLayout root with one TextView. inflate builds the
 * tree and passes it to bind. bind requires that TextView to exist under the root and throws a
 * NullPointerException naming its resource otherwise.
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
 * ViewBinding class for the {@code layout_tab_common} layout.
 */
public final class LayoutTabCommonBinding implements ViewBinding {

    @NonNull
    public final LinearLayout rootLayout;

    @NonNull
    public final TextView tabText;

    public LayoutTabCommonBinding(@NonNull LinearLayout rootLayout,
                                  @NonNull TextView tabText) {
        this.rootLayout = rootLayout;
        this.tabText = tabText;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static LayoutTabCommonBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and leaves the result unattached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutTabCommonBinding inflate(@NonNull LayoutInflater inflater,
                                                 @Nullable ViewGroup parent,
                                                 boolean attachToParent) {
        // Attaching is done separately below, only when attachToParent is true. A null parent on
        // that path throws NullPointerException.
        View root = inflater.inflate(R.layout.layout_tab_common, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutTabCommonBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // This is the only required id, so a failed lookup always reports tabText's resource
            // name.
            id = R.id.tabText;
            TextView tabText = ViewBindings.findChildViewById(rootView, id);
            if (tabText == null) {
                break missingId;
            }

            // The LinearLayout cast throws ClassCastException if the root is another view type.
            return new LayoutTabCommonBinding((LinearLayout) rootView, tabText);
        }
        throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
    }
}
