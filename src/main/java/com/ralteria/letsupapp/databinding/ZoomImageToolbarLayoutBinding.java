/*
 * Binds the views of the zoom_image_toolbar_layout layout to final fields. The root is a
 * RelativeLayout holding a back button, download, forward and star buttons, a group image, a group
 * name and an inner tapToolbar layout. inflate creates the layout and hands its root to bind, and
 * bind can also be called directly on a view inflated elsewhere. bind finds each child by ID and
 * checks it for null before calling the constructor, so every field of a returned instance is
 * non-null.
 */
package com.ralteria.letsupapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ralteria.letsupapp.R;

public final class ZoomImageToolbarLayoutBinding {
    @NonNull
    public final ImageView backButton;

    @NonNull
    public final ImageButton downloadButton;

    @NonNull
    public final ImageButton forwardButton;

    @NonNull
    public final ImageView groupImage;

    @NonNull
    public final TextView groupName;

    @NonNull
    public final ImageButton starButton;

    @NonNull
    public final RelativeLayout tapToolbar;

    @NonNull
    private final RelativeLayout rootView;

    /**
     * Arguments follow bind's lookup order rather than the field order: the root comes first and
     * is stored in rootView, then the seven children.
     */
    private ZoomImageToolbarLayoutBinding(@NonNull RelativeLayout relativeLayout, @NonNull ImageView imageView,
            @NonNull ImageButton imageButton, @NonNull ImageButton imageButton2, @NonNull ImageView imageView2,
            @NonNull TextView textView, @NonNull ImageButton imageButton3, @NonNull RelativeLayout relativeLayout2) {
        this.rootView = relativeLayout;
        this.backButton = imageView;
        this.downloadButton = imageButton;
        this.forwardButton = imageButton2;
        this.groupImage = imageView2;
        this.groupName = textView;
        this.starButton = imageButton3;
        this.tapToolbar = relativeLayout2;
    }

    @NonNull
    public static ZoomImageToolbarLayoutBinding bind(@NonNull View view) {
        // Lookups run in a fixed order, and id is updated before each one. If several views are
        // missing, the exception names only the first.
        int id = R.id.backButton;
        ImageView imageView = (ImageView) view.findViewById(R.id.backButton);
        if (imageView != null) {
            id = R.id.downloadButton;
            ImageButton imageButton = (ImageButton) view.findViewById(R.id.downloadButton);
            if (imageButton != null) {
                id = R.id.forwardButton;
                ImageButton imageButton2 = (ImageButton) view.findViewById(R.id.forwardButton);
                if (imageButton2 != null) {
                    id = R.id.groupImage;
                    ImageView imageView2 = (ImageView) view.findViewById(R.id.groupImage);
                    if (imageView2 != null) {
                        id = R.id.groupName;
                        TextView textView = (TextView) view.findViewById(R.id.groupName);
                        if (textView != null) {
                            id = R.id.starButton;
                            ImageButton imageButton3 = (ImageButton) view.findViewById(R.id.starButton);
                            if (imageButton3 != null) {
                                id = R.id.tapToolbar;
                                RelativeLayout relativeLayout = (RelativeLayout) view.findViewById(R.id.tapToolbar);
                                if (relativeLayout != null) {
                                    // The root cast means bind accepts only a RelativeLayout; any
                                    // other view type throws ClassCastException, but only after
                                    // all seven lookups have succeeded.
                                    return new ZoomImageToolbarLayoutBinding((RelativeLayout) view, imageView,
                                            imageButton, imageButton2, imageView2, textView, imageButton3, relativeLayout);
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName turns the stored int ID into its full resource name, for example the
        // package's id/starButton entry when that lookup returned null.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @NonNull
    public static ZoomImageToolbarLayoutBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // Equivalent to inflate with a null parent and attachToParent false; the caller must add
        // getRoot to a hierarchy itself.
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public View getRoot() {
        return this.rootView;
    }

    @NonNull
    public RelativeLayout getRootView() {
        // Same object as getRoot, returned with its RelativeLayout type so callers avoid a cast.
        return this.rootView;
    }

    @NonNull
    public static ZoomImageToolbarLayoutBinding inflate(@NonNull LayoutInflater layoutInflater,
            @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // Inflation never attaches here; the parent, if any, only supplies layout parameters for
        // the root.
        View root = layoutInflater.inflate(R.layout.zoom_image_toolbar_layout, viewGroup, false);
        // When attachToParent is true, viewGroup must be non-null.
        if (attachToParent) {
            viewGroup.addView(root);
        }
        // If a required child is missing, bind throws after the root has already been added to
        // viewGroup.
        return bind(root);
    }
}
