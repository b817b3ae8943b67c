/*
 * Gives typed access to the views of a card layout used as a gallery item. inflate builds the view
 * tree from the layout resource and hands its root to bind. bind looks up the one image view and
 * throws before returning if it is absent. Callers place getRoot in their parent and load pictures
 * into squarePosterImageView.
 */
package com.ralteria.letsupapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.ralteria.letsupapp.R;

public final class AdapterElectionImageGalleryBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * Same object as rootView, since bind casts the root itself instead of searching for a child.
   */
  @NonNull
  public final CardView cvMainCategoryPoster;

  @NonNull
  public final ImageView squarePosterImageView;

  private AdapterElectionImageGalleryBinding(@NonNull CardView rootView,
      @NonNull CardView cvMainCategoryPoster, @NonNull ImageView squarePosterImageView) {
    this.rootView = rootView;
    this.cvMainCategoryPoster = cvMainCategoryPoster;
    this.squarePosterImageView = squarePosterImageView;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterElectionImageGalleryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterElectionImageGalleryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout parameters while false keeps the inflater from adding the view;
    // adding happens below only on request, which needs a non-null parent.
    View root = inflater.inflate(R.layout.adapter_election_image_gallery, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterElectionImageGalleryBinding bind(@NonNull View rootView) {
    CardView cvMainCategoryPoster = (CardView) rootView;

    int id;
    missingId: {
      id = R.id.squarePosterImageView;
      ImageView squarePosterImageView = rootView.findViewById(id);
      if (squarePosterImageView == null) {
        break missingId;
      }

      return new AdapterElectionImageGalleryBinding((CardView) rootView, cvMainCategoryPoster,
          squarePosterImageView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
