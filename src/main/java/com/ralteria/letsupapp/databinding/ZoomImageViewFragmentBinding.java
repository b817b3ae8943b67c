/*
 * Binds the zoom_image_view_fragment layout to final fields: a RelativeLayout root with an image,
 * a WhatsAppTextView for a message and a ProgressBar. Both inflate overloads end in bind. bind
 * looks up the three children by ID and throws NullPointerException naming the first one it cannot
 * find; otherwise every field of the result is non-null.
 */
package com.ralteria.letsupapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.cooltechworks.views.WhatsAppTextView;
import com.ralteria.letsupapp.R;

public final class ZoomImageViewFragmentBinding {
    @NonNull
    public final ImageView imgGallery;

    @NonNull
    public final WhatsAppTextView messageTextView;

    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    private final RelativeLayout rootView;

    /**
     * Private; bind is the only caller, and it passes the root first, then the image, the text
     * view and the progress bar.
     */
    private ZoomImageViewFragmentBinding(@NonNull RelativeLayout relativeLayout, @NonNull ImageView imageView,
            @NonNull WhatsAppTextView whatsAppTextView, @NonNull ProgressBar progressBar2) {
        this.rootView = relativeLayout;
        this.imgGallery = imageView;
        this.messageTextView = whatsAppTextView;
        this.progressBar = progressBar2;
    }

    @NonNull
    public static ZoomImageViewFragmentBinding bind(@NonNull View view) {
        // The id tracks the current lookup, so the error message names the view that failed.
        int id = R.id.imgGallery;
        ImageView imageView = (ImageView) view.findViewById(R.id.imgGallery);
        if (imageView != null) {
            id = R.id.messageTextView;
            WhatsAppTextView whatsAppTextView = (WhatsAppTextView) view.findViewById(R.id.messageTextView);
            if (whatsAppTextView != null) {
                id = R.id.progressBar;
                ProgressBar progressBar = (ProgressBar) view.findViewById(R.id.progressBar);
                if (progressBar != null) {
                    // bind must receive the layout root, because that view is cast to
                    // RelativeLayout and stored in rootView.
                    return new ZoomImageViewFragmentBinding((RelativeLayout) view, imageView, whatsAppTextView, progressBar);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @NonNull
    public static ZoomImageViewFragmentBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // Uses no parent and no attach, leaving the caller to place getRoot into a hierarchy.
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public View getRoot() {
        return this.rootView;
    }

    @NonNull
    public RelativeLayout getRootView() {
        // Returns rootView, the same object as getRoot, typed as RelativeLayout.
        return this.rootView;
    }

    @NonNull
    public static ZoomImageViewFragmentBinding inflate(@NonNull LayoutInflater layoutInflater,
            @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // The root is never attached during inflation; attaching is decided by attachToParent.
        View root = layoutInflater.inflate(R.layout.zoom_image_view_fragment, viewGroup, false);
        // When attachToParent is true, viewGroup must be non-null.
        if (attachToParent) {
            viewGroup.addView(root);
        }
        // When attachToParent was true and a child is missing, bind throws with the root already
        // added to viewGroup.
        return bind(root);
    }
}
