/*
 * Binds adapter_home_election_banner, whose root is a CardView holding an ImageView. bind looks up
 * that image by ID and reuses the root for the electionCardView field. Instances come only from
 * bind, so both fields are non-null once it returns, and the image is the only view that can be
 * reported missing.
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

public final class AdapterHomeElectionBannerBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView electionCardImageView;

  /**
   * Same object as the root returned by getRoot, exposed under its layout ID.
   */
  @NonNull
  public final CardView electionCardView;

  private AdapterHomeElectionBannerBinding(@NonNull CardView rootView,
      @NonNull ImageView electionCardImageView, @NonNull CardView electionCardView) {
    this.rootView = rootView;
    this.electionCardImageView = electionCardImageView;
    this.electionCardView = electionCardView;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterHomeElectionBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterHomeElectionBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.adapter_home_election_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterHomeElectionBannerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The image view is the only lookup, so it is the only ID the exception below can name.
      id = R.id.electionCardImageView;
      ImageView electionCardImageView = rootView.findViewById(id);
      if (electionCardImageView == null) {
        break missingId;
      }

      // The root is not searched for by ID but cast directly, so this field and getRoot refer to
      // one CardView; a root of another type throws ClassCastException here.
      CardView electionCardView = (CardView) rootView;

      return new AdapterHomeElectionBannerBinding((CardView) rootView, electionCardImageView,
          electionCardView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
