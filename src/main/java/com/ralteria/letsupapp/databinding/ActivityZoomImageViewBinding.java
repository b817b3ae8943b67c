/*
 * Binds activity_zoom_image_view, a RelativeLayout root holding a back button, an image view, a
 * progress bar, a text view used as a more button and two WhatsAppTextView fields for the title
 * and the caption. inflate produces the tree, and bind checks six ids in declaration order before
 * building the binding. Any missing view stops the checks and raises a NullPointerException that
 * names it. The fields are public and final, so callers read them directly but cannot replace
 * them.
 */
package com.ralteria.letsupapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.cooltechworks.views.WhatsAppTextView;
import com.ralteria.letsupapp.R;

public final class ActivityZoomImageViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageButton backArrowButton;

  /**
   * The element with this id must be a WhatsAppTextView or a subclass. findViewById is generic and
   * unchecked, so a mismatched type fails with ClassCastException at the assignment in bind, not
   * inside findViewById.
   */
  @NonNull
  public final WhatsAppTextView captionTextView;

  @NonNull
  public final ImageView imgGallery;

  @NonNull
  public final TextView moreButtonView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final WhatsAppTextView titleTextView;

  private ActivityZoomImageViewBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageButton backArrowButton, @NonNull WhatsAppTextView captionTextView,
      @NonNull ImageView imgGallery, @NonNull TextView moreButtonView,
      @NonNull ProgressBar progressBar, @NonNull WhatsAppTextView titleTextView) {
    this.rootView = rootView;
    this.backArrowButton = backArrowButton;
    this.captionTextView = captionTextView;
    this.imgGallery = imgGallery;
    this.moreButtonView = moreButtonView;
    this.progressBar = progressBar;
    this.titleTextView = titleTextView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityZoomImageViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityZoomImageViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is not asked to attach, which gives the root the parent's layout parameters
    // while keeping it detached; the optional addView that follows requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_zoom_image_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityZoomImageViewBinding bind(@NonNull View rootView) {
    int id;
    // Each id is stored before its lookup, so the break records which view failed. For example, if
    // imgGallery and titleTextView are both absent, the checks stop at imgGallery, and
    // moreButtonView, progressBar and titleTextView are never searched.
    missingId: {
      id = R.id.backArrowButton;
      ImageButton backArrowButton = rootView.findViewById(id);
      if (backArrowButton == null) {
        break missingId;
      }

      id = R.id.captionTextView;
      WhatsAppTextView captionTextView = rootView.findViewById(id);
      if (captionTextView == null) {
        break missingId;
      }

      id = R.id.imgGallery;
      ImageView imgGallery = rootView.findViewById(id);
      if (imgGallery == null) {
        break missingId;
      }

      id = R.id.moreButtonView;
      TextView moreButtonView = rootView.findViewById(id);
      if (moreButtonView == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.titleTextView;
      WhatsAppTextView titleTextView = rootView.findViewById(id);
      if (titleTextView == null) {
        break missingId;
      }

      // All six lookups must succeed to get here, and the root must be a RelativeLayout for the
      // cast to pass.
      return new ActivityZoomImageViewBinding((RelativeLayout) rootView, backArrowButton,
          captionTextView, imgGallery, moreButtonView, progressBar, titleTextView);
    }
    // The exception carries the resource name of the failing id rather than its integer value.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
