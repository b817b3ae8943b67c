/*
 * Holds the views of one adapter_diwali_csr_donated_by_view item: a RelativeLayout root with a
 * CardView, a donation amount TextView, a person ImageView and a person name TextView. inflate
 * builds the tree and passes it to bind, which finds the four children in declaration order and
 * fails on the first missing one. All four fields are public, final and non-null once constructed.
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
import androidx.cardview.widget.CardView;

import com.ralteria.letsupapp.R;

public final class AdapterDiwaliCsrDonatedByViewBinding {
  private final RelativeLayout rootView;

  public final CardView cardView;

  public final TextView donationAmountTextView;

  /**
   * Named after the R.id.peronImageView id that bind resolves.
   */
  public final ImageView peronImageView;

  public final TextView personNameTextView;

  private AdapterDiwaliCsrDonatedByViewBinding(RelativeLayout rootView, CardView cardView,
      TextView donationAmountTextView, ImageView peronImageView, TextView personNameTextView) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.donationAmountTextView = donationAmountTextView;
    this.peronImageView = peronImageView;
    this.personNameTextView = personNameTextView;
  }

  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterDiwaliCsrDonatedByViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterDiwaliCsrDonatedByViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; attachToParent true requires a non-null parent
    // because addView is called on it.
    View root = inflater.inflate(R.layout.adapter_diwali_csr_donated_by_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterDiwaliCsrDonatedByViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run cardView, donationAmountTextView, peronImageView, then personNameTextView; if
      // the last two were both absent, the exception would name only peronImageView.
      CardView cardView = rootView.findViewById(R.id.cardView);
      if (cardView == null) {
        id = R.id.cardView;
        break missingId;
      }
      TextView donationAmountTextView = rootView.findViewById(R.id.donationAmountTextView);
      if (donationAmountTextView == null) {
        id = R.id.donationAmountTextView;
        break missingId;
      }
      ImageView peronImageView = rootView.findViewById(R.id.peronImageView);
      if (peronImageView == null) {
        id = R.id.peronImageView;
        break missingId;
      }
      TextView personNameTextView = rootView.findViewById(R.id.personNameTextView);
      if (personNameTextView == null) {
        id = R.id.personNameTextView;
        break missingId;
      }
      // The cast throws ClassCastException if the root is not a RelativeLayout.
      return new AdapterDiwaliCsrDonatedByViewBinding((RelativeLayout) rootView, cardView,
          donationAmountTextView, peronImageView, personNameTextView);
    }
    // The integer id becomes its package:type/entry resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
