/*
 * Gives typed access to the views of the adapter_new_wani_item layout, whose root is a
 * ConstraintLayout. The children include a LottieAnimationView, a CardView and several image and
 * text views. inflate builds the tree and passes its root to bind. bind resolves the children by
 * id in a fixed order and throws a NullPointerException naming the first one absent. The
 * parentView field is the root itself, so it and getRoot() return the same object.
 */
package com.ralteria.letsupapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.ralteria.letsupapp.R;

public final class AdapterNewWaniItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LottieAnimationView animationView;

  @NonNull
  public final CardView cardView6;

  @NonNull
  public final ImageView imageView16;

  /**
   * Assigned from the root cast in bind, not from an id lookup, so it is identical to rootView.
   */
  @NonNull
  public final ConstraintLayout parentView;

  @NonNull
  public final TextView waniDateTextView;

  @NonNull
  public final ImageView waniImageView;

  @NonNull
  public final TextView waniTitleTextView;

  private AdapterNewWaniItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull LottieAnimationView animationView, @NonNull CardView cardView6,
      @NonNull ImageView imageView16, @NonNull ConstraintLayout parentView,
      @NonNull TextView waniDateTextView, @NonNull ImageView waniImageView,
      @NonNull TextView waniTitleTextView) {
    this.rootView = rootView;
    this.animationView = animationView;
    this.cardView6 = cardView6;
    this.imageView16 = imageView16;
    this.parentView = parentView;
    this.waniDateTextView = waniDateTextView;
    this.waniImageView = waniImageView;
    this.waniTitleTextView = waniTitleTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterNewWaniItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterNewWaniItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach false so the parent supplies layout params. The manual addView below
    // requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.adapter_new_wani_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterNewWaniItemBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id and throw below.
    int id;
    // Any failed lookup breaks out of this block with id set to that lookup, then reaches the
    // throw below.
    missingId: {
      id = R.id.animationView;
      LottieAnimationView animationView = rootView.findViewById(id);
      if (animationView == null) {
        break missingId;
      }

      id = R.id.cardView6;
      CardView cardView6 = rootView.findViewById(id);
      if (cardView6 == null) {
        break missingId;
      }

      id = R.id.imageView16;
      ImageView imageView16 = rootView.findViewById(id);
      if (imageView16 == null) {
        break missingId;
      }

      // The cast sits between lookups. A root that is not a ConstraintLayout is reported only
      // after animationView, cardView6 and imageView16 are found; if one of those is missing, the
      // missing-view error comes first.
      ConstraintLayout parentView = (ConstraintLayout) rootView;

      // The ids are underscored and the fields camel-cased, so wani_date_text_view becomes
      // waniDateTextView.
      id = R.id.wani_date_text_view;
      TextView waniDateTextView = rootView.findViewById(id);
      if (waniDateTextView == null) {
        break missingId;
      }

      id = R.id.wani_image_view;
      ImageView waniImageView = rootView.findViewById(id);
      if (waniImageView == null) {
        break missingId;
      }

      id = R.id.wani_title_text_view;
      TextView waniTitleTextView = rootView.findViewById(id);
      if (waniTitleTextView == null) {
        break missingId;
      }

      // The root is cast again here. This cannot fail, because the same cast already succeeded at
      // parentView.
      return new AdapterNewWaniItemBinding((ConstraintLayout) rootView, animationView, cardView6,
          imageView16, parentView, waniDateTextView, waniImageView, waniTitleTextView);
    }
    // For example, a missing wani_image_view gives a message ending in id/wani_image_view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
