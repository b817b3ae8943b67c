/*
 * Binds the five child views of the whats_new_dialog layout, under a LinearLayout root, to final
 * fields. Callers get an instance from inflate, which inflates the layout and passes its root to
 * bind, or by calling bind on a view inflated elsewhere. bind looks up each child by ID and throws
 * if any is absent, so every field of a returned instance is non-null. The root is exposed twice:
 * once as a plain View and once as its LinearLayout type.
 */
package com.ralteria.letsupapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.mukesh.R;

public final class WhatsNewDialogBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageButton closeButton;

    @NonNull
    public final TextView description;

    @NonNull
    public final ImageView imageView;

    @NonNull
    public final TextView title;

    @NonNull
    public final TextView whatsNewText;

    /**
     * Private, so instances come only from bind, which has already checked every argument for
     * null.
     */
    private WhatsNewDialogBinding(@NonNull LinearLayout linearLayout, @NonNull ImageButton imageButton,
            @NonNull TextView textView, @NonNull ImageView imageView, @NonNull TextView textView2,
            @NonNull TextView textView3) {
        this.rootView = linearLayout;
        this.closeButton = imageButton;
        this.description = textView;
        this.imageView = imageView;
        this.title = textView2;
        this.whatsNewText = textView3;
    }

    @NonNull
    public static WhatsNewDialogBinding bind(@NonNull View view) {
        // The id always holds the ID being looked up, so the exception below names the first view that
        // is missing.
        int id = com.ralteria.letsupapp.R.id.closeButton;
        ImageButton imageButton = (ImageButton) view.findViewById(com.ralteria.letsupapp.R.id.closeButton);
        if (imageButton != null) {
            id = com.ralteria.letsupapp.R.id.description;
            TextView textView = (TextView) view.findViewById(com.ralteria.letsupapp.R.id.description);
            if (textView != null) {
                id = com.ralteria.letsupapp.R.id.imageView;
                ImageView imageView = (ImageView) view.findViewById(com.ralteria.letsupapp.R.id.imageView);
                if (imageView != null) {
                    id = R.id.title;
                    TextView textView2 = (TextView) view.findViewById(R.id.title);
                    if (textView2 != null) {
                        id = com.ralteria.letsupapp.R.id.whatsNewText;
                        TextView textView3 = (TextView) view.findViewById(com.ralteria.letsupapp.R.id.whatsNewText);
                        if (textView3 != null) {
                            // The cast requires the view given to bind to be the LinearLayout root
                            // itself; any other root type throws ClassCastException instead of the
                            // missing-view error.
                            return new WhatsNewDialogBinding((LinearLayout) view, imageButton, textView, imageView,
                                    textView2, textView3);
                        }
                    }
                }
            }
        }
        // This is reached only when a lookup returned null; the id still holds that view's ID, so the
        // message names it.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @NonNull
    public static WhatsNewDialogBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // No parent is given, so the root's layout parameters from the XML are not resolved
        // against one, and nothing is attached.
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public View getRoot() {
        return this.rootView;
    }

    @NonNull
    public LinearLayout getRootView() {
        // Returns the same object as getRoot, typed as the LinearLayout.
        return this.rootView;
    }

    @NonNull
    public static WhatsNewDialogBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup,
            boolean attachToParent) {
        // The parent is passed only so the inflater can build layout parameters for the root; with
        // false it is not added here.
        View root = layoutInflater.inflate(com.ralteria.letsupapp.R.layout.whats_new_dialog, viewGroup, false);
        // When attachToParent is true, viewGroup must be non-null, because the root is added to it here.
        if (attachToParent) {
            viewGroup.addView(root);
        }
        // bind runs after addView, so if a child is missing the exception is thrown with the root
        // already inside viewGroup.
        return bind(root);
    }
}
