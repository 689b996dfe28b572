/*
 * Binds the upush_bar_image_notification layout: a LinearLayout root with a single ImageView.
 * inflate creates the views from the resource and then calls bind. bind requires the ImageView
 * with id notification_bar_image under the root. It returns a binding holding both views, or
 * throws a NullPointerException naming that id when it is absent.
 */
package com.tt.chmh.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tt.chmh.R;

/**
 * ViewBinding class for the {@code upush_bar_image_notification} layout.
 */
public final class UpushBarImageNotificationBinding implements ViewBinding {

    @NonNull
    public final LinearLayout rootLayout;

    /**
     * Looked up by R.id.notification_bar_image; the field uses a camel-case form of that id.
     */
    @NonNull
    public final ImageView notificationBarImage;

    public UpushBarImageNotificationBinding(@NonNull LinearLayout rootLayout,
                                            @NonNull ImageView notificationBarImage) {
        this.rootLayout = rootLayout;
        this.notificationBarImage = notificationBarImage;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static UpushBarImageNotificationBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates detached, with no parent supplying layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static UpushBarImageNotificationBinding inflate(@NonNull LayoutInflater inflater,
                                                           @Nullable ViewGroup parent,
                                                           boolean attachToParent) {
        // Attachment is deferred to the explicit addView below. That call runs only when
        // attachToParent is true and throws NullPointerException on a null parent.
        View root = inflater.inflate(R.layout.upush_bar_image_notification, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static UpushBarImageNotificationBinding bind(@NonNull View rootView) {
        int id;
        // With one required child, any exit from this block has id equal to
        // R.id.notification_bar_image, so that is the only resource the error can name.
        missingId: {
            id = R.id.notification_bar_image;
            ImageView notificationBarImage = ViewBindings.findChildViewById(rootView, id);
            if (notificationBarImage == null) {
                break missingId;
            }

            // The root must be a LinearLayout, otherwise this cast throws ClassCastException.
            return new UpushBarImageNotificationBinding((LinearLayout) rootView,
                    notificationBarImage);
        }
        throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
    }
}
