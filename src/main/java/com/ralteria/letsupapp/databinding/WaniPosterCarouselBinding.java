/*
 * Binds the wani_poster_carousel layout, a CardView holding two images and two text views, into
 * typed fields. inflate builds the tree and passes its root to bind. bind checks imageView,
 * listenNowButton, squareImageView and titleTextView in that order and builds the binding only
 * when all four are found. Otherwise it throws a NullPointerException naming the first missing ID.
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
import androidx.viewbinding.ViewBinding;

import com.ralteria.letsupapp.R;

public final class WaniPosterCarouselBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView listenNowButton;

  @NonNull
  public final ImageView squareImageView;

  @NonNull
  public final TextView titleTextView;

  private WaniPosterCarouselBinding(@NonNull CardView rootView, @NonNull ImageView imageView,
      @NonNull TextView listenNowButton, @NonNull ImageView squareImageView,
      @NonNull TextView titleTextView) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.listenNowButton = listenNowButton;
    this.squareImageView = squareImageView;
    this.titleTextView = titleTextView;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static WaniPosterCarouselBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no container layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WaniPosterCarouselBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches to the parent. When attachToParent is true, addView attaches the
    // view, and parent must then be non-null.
    View root = inflater.inflate(R.layout.wani_poster_carousel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WaniPosterCarouselBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first missing view.
    int id;
    // For example, if imageView and listenNowButton are present but squareImageView is not, id
    // holds squareImageView at the break and titleTextView is never looked up.
    missingId: {
      id = R.id.imageView;
      ImageView imageView = rootView.findViewById(id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.listenNowButton;
      TextView listenNowButton = rootView.findViewById(id);
      if (listenNowButton == null) {
        break missingId;
      }

      id = R.id.squareImageView;
      ImageView squareImageView = rootView.findViewById(id);
      if (squareImageView == null) {
        break missingId;
      }

      id = R.id.titleTextView;
      TextView titleTextView = rootView.findViewById(id);
      if (titleTextView == null) {
        break missingId;
      }

      // The CardView cast runs after all four lookups pass. A root of another type throws
      // ClassCastException here.
      return new WaniPosterCarouselBinding((CardView) rootView, imageView, listenNowButton,
          squareImageView, titleTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
