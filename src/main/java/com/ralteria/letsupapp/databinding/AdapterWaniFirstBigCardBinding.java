/*
 * Binds the view tree of a large card item, which has its root card, a Lottie animation view, two
 * images and a date and title text pair. The inflate overloads inflate the card layout and then
 * call bind. bind looks up the five children by ID and reuses the root card as parentView instead
 * of searching for it. The holder is built only if every lookup succeeds; otherwise a
 * NullPointerException names the first missing ID.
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

import com.airbnb.lottie.LottieAnimationView;
import com.ralteria.letsupapp.R;

public final class AdapterWaniFirstBigCardBinding {
  /**
   * The root card. It is the same object stored in parentView, so getRoot_2 and parentView refer
   * to one view.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final LottieAnimationView animationView;

  @NonNull
  public final ImageView imageView16;

  @NonNull
  public final CardView parentView;

  @NonNull
  public final TextView waniDateTextView;

  @NonNull
  public final ImageView waniImageView;

  @NonNull
  public final TextView waniTitleTextView;

  private AdapterWaniFirstBigCardBinding(@NonNull CardView rootView,
      @NonNull LottieAnimationView animationView, @NonNull ImageView imageView16,
      @NonNull CardView parentView, @NonNull TextView waniDateTextView,
      @NonNull ImageView waniImageView, @NonNull TextView waniTitleTextView) {
    this.rootView = rootView;
    this.animationView = animationView;
    this.imageView16 = imageView16;
    this.parentView = parentView;
    this.waniDateTextView = waniDateTextView;
    this.waniImageView = waniImageView;
    this.waniTitleTextView = waniTitleTextView;
  }

  @NonNull
  public View getRoot() {
    // Returns rootView through getRoot_2, widened to View.
    return getRoot_2();
  }

  @NonNull
  public CardView getRoot_2() {
    return rootView;
  }

  @NonNull
  public static AdapterWaniFirstBigCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterWaniFirstBigCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach; parent serves only for layout parameters. The manual
    // addView below therefore needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.adapter_wani_first_big_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterWaniFirstBigCardBinding bind(@NonNull View rootView) {
    int id;
    // Before each findViewById, id is set to the ID being searched. A failed lookup breaks out
    // with that value intact, which lets the code after the block name the missing view.
    missingId: {
      id = R.id.animationView;
      LottieAnimationView animationView = (LottieAnimationView) rootView.findViewById(id);
      if (animationView == null) {
        break missingId;
      }

      id = R.id.imageView16;
      ImageView imageView16 = (ImageView) rootView.findViewById(id);
      if (imageView16 == null) {
        break missingId;
      }

      // parentView takes the root directly, with no lookup. id is not updated here, so parentView
      // can never be the reported missing view. If the root is not a CardView, the cast throws
      // ClassCastException before the later lookups run.
      CardView parentView = (CardView) rootView;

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

      // The root is passed twice, once as rootView and once already cast as parentView.
      return new AdapterWaniFirstBigCardBinding((CardView) rootView, animationView, imageView16,
          parentView, waniDateTextView, waniImageView, waniTitleTextView);
    }
    // For example, if animationView and imageView16 are found but waniDateTextView is absent, the
    // message ends with the resource name of waniDateTextView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
