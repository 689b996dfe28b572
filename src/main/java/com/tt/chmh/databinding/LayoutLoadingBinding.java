/*
 * Binds the layout_loading layout: a RelativeLayout root holding a single ImageView. inflate
 * builds the tree and delegates to bind. bind checks for the one required child and returns the
 * binding, or throws a NullPointerException naming that child.
 */
package com.tt.chmh.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tt.chmh.R;

/**
 * ViewBinding class for the {@code layout_loading} layout.
 */
public final class LayoutLoadingBinding implements ViewBinding {

    @NonNull
    public final RelativeLayout rootLayout;

    @NonNull
    public final ImageView loadingImage;

    public LayoutLoadingBinding(@NonNull RelativeLayout rootLayout,
                                @NonNull ImageView loadingImage) {
        this.rootLayout = rootLayout;
        this.loadingImage = loadingImage;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static LayoutLoadingBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent and no attach: the caller receives a detached root.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutLoadingBinding inflate(@NonNull LayoutInflater inflater,
                                               @Nullable ViewGroup parent,
                                               boolean attachToParent) {
        // The parent informs layout params only. The branch below adds the view when asked, and
        // needs parent to be non-null.
        View root = inflater.inflate(R.layout.layout_loading, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutLoadingBinding bind(@NonNull View rootView) {
        int id;
        // With one child, the block can only exit with id equal to R.id.loadingImage, so that is
        // the only name the error can report.
        missingId: {
            id = R.id.loadingImage;
            ImageView loadingImage = ViewBindings.findChildViewById(rootView, id);
            if (loadingImage == null) {
                break missingId;
            }

            // The root must be a RelativeLayout or this cast throws ClassCastException.
            return new LayoutLoadingBinding((RelativeLayout) rootView, loadingImage);
        }
        throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
    }
}
