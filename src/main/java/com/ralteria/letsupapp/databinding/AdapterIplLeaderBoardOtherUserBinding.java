/*
 * Binds adapter_ipl_leader_board_other_user, a RelativeLayout root with four required children: a
 * RelativeLayout, an ImageView and two TextViews, found by ID in that order. The object is built
 * only after all four lookups succeed. Otherwise, the first missing ID is reported in a
 * NullPointerException.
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

public final class AdapterIplLeaderBoardOtherUserBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Looked up by ID under the root, whereas getRoot returns the root itself.
   */
  @NonNull
  public final RelativeLayout cardView;

  @NonNull
  public final ImageView coinImageView1;

  @NonNull
  public final TextView coinTextView1;

  @NonNull
  public final TextView personNameTextView1;

  private AdapterIplLeaderBoardOtherUserBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout cardView, @NonNull ImageView coinImageView1,
      @NonNull TextView coinTextView1, @NonNull TextView personNameTextView1) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.coinImageView1 = coinImageView1;
    this.coinTextView1 = coinTextView1;
    this.personNameTextView1 = personNameTextView1;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterIplLeaderBoardOtherUserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterIplLeaderBoardOtherUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false here, so the returned View is the layout root that bind expects.
    View root = inflater.inflate(R.layout.adapter_ipl_leader_board_other_user, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterIplLeaderBoardOtherUserBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // If cardView is absent, the three lookups after it are skipped and the message names
      // cardView.
      id = R.id.cardView;
      RelativeLayout cardView = rootView.findViewById(id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.coinImageView1;
      ImageView coinImageView1 = rootView.findViewById(id);
      if (coinImageView1 == null) {
        break missingId;
      }

      id = R.id.coinTextView1;
      TextView coinTextView1 = rootView.findViewById(id);
      if (coinTextView1 == null) {
        break missingId;
      }

      id = R.id.personNameTextView1;
      TextView personNameTextView1 = rootView.findViewById(id);
      if (personNameTextView1 == null) {
        break missingId;
      }

      // The root is cast only after every child is found, so a wrong root type surfaces as
      // ClassCastException only when all IDs exist.
      return new AdapterIplLeaderBoardOtherUserBinding((RelativeLayout) rootView, cardView,
          coinImageView1, coinTextView1, personNameTextView1);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
