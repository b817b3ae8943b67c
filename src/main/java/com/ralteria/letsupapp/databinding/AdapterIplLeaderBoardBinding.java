/*
 * Binds adapter_ipl_leader_board. inflate builds a RelativeLayout-rooted tree, and bind resolves
 * five child views by ID before calling the private constructor: a RelativeLayout, two ImageViews
 * and two TextViews. Lookups stop at the first missing ID, which is turned into a resource name
 * for the NullPointerException message.
 */
package com.ralteria.letsupapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ralteria.letsupapp.R;

public final class AdapterIplLeaderBoardBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Found by ID with findViewById on the root, unlike the private rootView, which is the root
   * itself.
   */
  @NonNull
  public final RelativeLayout cardBackgroundView;

  @NonNull
  public final ImageView coinImageView;

  @NonNull
  public final TextView coinTextView;

  @NonNull
  public final ImageView cupImageView;

  @NonNull
  public final TextView personNameTextView;

  /**
   * Private, so every argument has passed bind's null checks before it is stored.
   */
  private AdapterIplLeaderBoardBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout cardBackgroundView, @NonNull ImageView coinImageView,
      @NonNull TextView coinTextView, @NonNull ImageView cupImageView,
      @NonNull TextView personNameTextView) {
    this.rootView = rootView;
    this.cardBackgroundView = cardBackgroundView;
    this.coinImageView = coinImageView;
    this.coinTextView = coinTextView;
    this.cupImageView = cupImageView;
    this.personNameTextView = personNameTextView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterIplLeaderBoardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterIplLeaderBoardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so that bind gets the RelativeLayout root and not the parent.
    View root = inflater.inflate(R.layout.adapter_ipl_leader_board, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterIplLeaderBoardBinding bind(@NonNull View rootView) {
    int id;
    // The order of lookups decides the message: if both cupImageView and personNameTextView are
    // missing, the break leaves id at R.id.cupImageView.
    missingId: {
      id = R.id.cardBackgroundView;
      RelativeLayout cardBackgroundView = rootView.findViewById(id);
      if (cardBackgroundView == null) {
        break missingId;
      }

      id = R.id.coinImageView;
      ImageView coinImageView = rootView.findViewById(id);
      if (coinImageView == null) {
        break missingId;
      }

      id = R.id.coinTextView;
      TextView coinTextView = rootView.findViewById(id);
      if (coinTextView == null) {
        break missingId;
      }

      id = R.id.cupImageView;
      ImageView cupImageView = rootView.findViewById(id);
      if (cupImageView == null) {
        break missingId;
      }

      id = R.id.personNameTextView;
      TextView personNameTextView = rootView.findViewById(id);
      if (personNameTextView == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a RelativeLayout.
      return new AdapterIplLeaderBoardBinding((RelativeLayout) rootView, cardBackgroundView,
          coinImageView, coinTextView, cupImageView, personNameTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
