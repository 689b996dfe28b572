/*
 * Binds the layout_common_refresh_header layout: a LinearLayout root with an ImageView and a
 * TextView. inflate produces the view tree from the resource and hands it to bind. bind finds both
 * children by id and returns a binding holding all three views. If either child cannot be found,
 * bind throws a NullPointerException whose message gives the missing view's resource name.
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
 * ViewBinding class for the {@code layout_common_refresh_header} layout.
 */
public final class LayoutCommonRefreshHeaderBinding implements ViewBinding {

    @NonNull
    public final LinearLayout rootLayout;

    @NonNull
    public final ImageView refreshHeaderImage;

    @NonNull
    public final TextView refreshHeaderTitle;

    public LayoutCommonRefreshHeaderBinding(@NonNull LinearLayout rootLayout,
                                            @NonNull ImageView refreshHeaderImage,
                                            @NonNull TextView refreshHeaderTitle) {
        this.rootLayout = rootLayout;
        this.refreshHeaderImage = refreshHeaderImage;
        this.refreshHeaderTitle = refreshHeaderTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static LayoutCommonRefreshHeaderBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates detached with no parent; layout params come only from the layout's own root
        // attributes.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutCommonRefreshHeaderBinding inflate(@NonNull LayoutInflater inflater,
                                                           @Nullable ViewGroup parent,
                                                           boolean attachToParent) {
        // Supplying the parent with attach false yields parent-appropriate layout params without
        // adding the view yet; the branch below attaches only on request and needs a non-null
        // parent.
        View root = inflater.inflate(R.layout.layout_common_refresh_header, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutCommonRefreshHeaderBinding bind(@NonNull View rootView) {
        int id;
        // The image is looked up before the title. If the image is missing, id is
        // R.id.refreshHeaderImage when the block is left; if only the title is missing, id is
        // R.id.refreshHeaderTitle.
        missingId: {
            id = R.id.refreshHeaderImage;
            ImageView refreshHeaderImage = ViewBindings.findChildViewById(rootView, id);
            if (refreshHeaderImage == null) {
                break missingId;
            }

            id = R.id.refreshHeaderTitle;
            TextView refreshHeaderTitle = ViewBindings.findChildViewById(rootView, id);
            if (refreshHeaderTitle == null) {
                break missingId;
            }

            // All lookups succeeded here. The LinearLayout cast throws ClassCastException if the
            // root is another type.
            return new LayoutCommonRefreshHeaderBinding((LinearLayout) rootView, refreshHeaderImage,
                    refreshHeaderTitle);
        }
        throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
    }
}
