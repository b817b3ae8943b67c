/*
 * Holds the views of one adapter_diwali_csr_donation_all_user item: a CardView root with a
 * creation time TextView, an ImageView and a WhatsAppTextView message view. inflate builds the
 * tree and passes it to bind. bind reuses the root as cardView and looks up the other three
 * children, failing on the first missing one.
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

import com.cooltechworks.views.WhatsAppTextView;
import com.ralteria.letsupapp.R;

public final class AdapterDiwaliCsrDonationAllUserBinding {
  private final CardView rootView;

  /**
   * Refers to the same object as rootView, because bind passes the root for both.
   */
  public final CardView cardView;

  public final TextView createdDateTime;

  public final ImageView imageView;

  public final WhatsAppTextView messageTextView;

  private AdapterDiwaliCsrDonationAllUserBinding(CardView rootView, CardView cardView,
      TextView createdDateTime, ImageView imageView, WhatsAppTextView messageTextView) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.createdDateTime = createdDateTime;
    this.imageView = imageView;
    this.messageTextView = messageTextView;
  }

  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterDiwaliCsrDonationAllUserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterDiwaliCsrDonationAllUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.adapter_diwali_csr_donation_all_user, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterDiwaliCsrDonationAllUserBinding bind(@NonNull View rootView) {
    // The root view is itself the card view
    CardView cardView = (CardView) rootView;

    // The root cast comes before any lookup, so a non-CardView root throws ClassCastException
    // before any missing child is reported.
    int id;
    missingId: {
      TextView createdDateTime = rootView.findViewById(R.id.createdDateTime);
      if (createdDateTime == null) {
        id = R.id.createdDateTime;
        break missingId;
      }
      ImageView imageView = rootView.findViewById(R.id.imageView);
      if (imageView == null) {
        id = R.id.imageView;
        break missingId;
      }
      // Checked last; a missing messageTextView is reported only when createdDateTime and
      // imageView were both found.
      WhatsAppTextView messageTextView = rootView.findViewById(R.id.messageTextView);
      if (messageTextView == null) {
        id = R.id.messageTextView;
        break missingId;
      }
      return new AdapterDiwaliCsrDonationAllUserBinding((CardView) rootView, cardView,
          createdDateTime, imageView, messageTextView);
    }
    // Reached only through a break; the id becomes its package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
