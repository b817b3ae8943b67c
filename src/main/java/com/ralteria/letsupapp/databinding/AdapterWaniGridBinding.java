/*
 * Binds the view tree of a grid cell rooted in a ConstraintLayout. The cell holds a Lottie
 * animation view, an inner card, two images and date and title text views. The inflate overloads
 * inflate the cell layout and hand it to bind. bind searches six children by ID in a fixed order,
 * and it takes parentView from the root itself rather than searching for it. A single missing
 * child stops the search and produces a NullPointerException naming that child's resource.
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

import com.airbnb.lottie.LottieAnimationView;
import com.ralteria.letsupapp.R;

public final class AdapterWaniGridBinding {
  /**
   * The cell's root. parentView below holds the same instance, so the two fields are
   * interchangeable.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LottieAnimationView animationView;

  /**
   * The card inside the root. Unlike parentView, it is found by ID and is never the root.
   */
  @NonNull
  public final CardView cardView6;

  @NonNull
  public final ImageView imageView16;

  @NonNull
  public final ConstraintLayout parentView;

  @NonNull
  public final TextView waniDateTextView;

  @NonNull
  public final ImageView waniImageView;

  @NonNull
  public final TextView waniTitleTextView;

  private AdapterWaniGridBinding(@NonNull ConstraintLayout rootView,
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

  @NonNull
  public View getRoot() {
    // Same object as getRoot_2, returned as the general View type.
    return getRoot_2();
  }

  @NonNull
  public ConstraintLayout getRoot_2() {
    return rootView;
  }

  @NonNull
  public static AdapterWaniGridBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterWaniGridBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false means the inflater does not attach the view, and parent only shapes its layout
    // parameters. Attaching is done here instead, so attachToParent set to true requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.adapter_wani_grid, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterWaniGridBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the ID of the most recent lookup. A break therefore carries the first
    // missing ID, in the order animationView, cardView6, imageView16, waniDateTextView,
    // waniImageView, waniTitleTextView.
    missingId: {
      id = R.id.animationView;
      LottieAnimationView animationView = (LottieAnimationView) rootView.findViewById(id);
      if (animationView == null) {
        break missingId;
      }

      id = R.id.cardView6;
      CardView cardView6 = (CardView) rootView.findViewById(id);
      if (cardView6 == null) {
        break missingId;
      }

      id = R.id.imageView16;
      ImageView imageView16 = (ImageView) rootView.findViewById(id);
      if (imageView16 == null) {
        break missingId;
      }

      // No lookup happens here, and id keeps the previous value. The cast throws
      // ClassCastException if the root is not a ConstraintLayout, which stops bind before the
      // remaining lookups.
      ConstraintLayout parentView = (ConstraintLayout) rootView;

      id = R.id.waniDateTextView;
      TextView waniDateTextView = (TextView) rootView.findViewById(id);
      if (waniDateTextView == null) {
        break missingId;
      }

      id = R.id.waniImageView;
      ImageView waniImageView = (ImageView) rootView.findViewById(id);
      if (waniImageView == null) {
        break missingId;
      }

      id = R.id.waniTitleTextView;
      TextView waniTitleTextView = (TextView) rootView.findViewById(id);
      if (waniTitleTextView == null) {
        break missingId;
      }

      // Runs only when all six lookups have returned non-null views. The root is supplied both as
      // rootView and as parentView.
      return new AdapterWaniGridBinding((ConstraintLayout) rootView, animationView, cardView6,
          imageView16, parentView, waniDateTextView, waniImageView, waniTitleTextView);
    }
    // getResourceName turns the int ID into its readable resource name. For example, a missing
    // cardView6 yields a message ending in ":id/cardView6".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
