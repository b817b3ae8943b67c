/*
 * Binds adapter_ipl_feed. Its CardView root serves both as the getRoot value and as the cardView
 * field. bind looks up two TextViews, an ImageView and a WhatsAppTextView by ID, in that fixed
 * order. The first absent ID stops binding with a NullPointerException naming it, so the message
 * reports one missing view even when several are absent.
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

import com.cooltechworks.views.WhatsAppTextView;
import com.ralteria.letsupapp.R;

public final class AdapterIplFeedBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * Same instance as the private root, taken by cast rather than by ID lookup.
   */
  @NonNull
  public final CardView cardView;

  @NonNull
  public final TextView cityNameTextView;

  @NonNull
  public final TextView createdDateTime;

  @NonNull
  public final ImageView imageView;

  /**
   * Typed as the library's WhatsAppTextView, and findViewById infers its result type from the
   * variable. If the layout has a different view type at this ID, the assignment in bind throws
   * ClassCastException.
   */
  @NonNull
  public final WhatsAppTextView messageTextView;

  private AdapterIplFeedBinding(@NonNull CardView rootView, @NonNull CardView cardView,
      @NonNull TextView cityNameTextView, @NonNull TextView createdDateTime,
      @NonNull ImageView imageView, @NonNull WhatsAppTextView messageTextView) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.cityNameTextView = cityNameTextView;
    this.createdDateTime = createdDateTime;
    this.imageView = imageView;
    this.messageTextView = messageTextView;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterIplFeedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterIplFeedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.adapter_ipl_feed, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterIplFeedBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Casting first means a non-CardView root fails before any child lookup.
      CardView cardView = (CardView) rootView;

      // If both text views are missing, id is left at R.id.cityNameTextView, because the
      // createdDateTime lookup never runs.
      id = R.id.cityNameTextView;
      TextView cityNameTextView = rootView.findViewById(id);
      if (cityNameTextView == null) {
        break missingId;
      }

      id = R.id.createdDateTime;
      TextView createdDateTime = rootView.findViewById(id);
      if (createdDateTime == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = rootView.findViewById(id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.messageTextView;
      WhatsAppTextView messageTextView = rootView.findViewById(id);
      if (messageTextView == null) {
        break missingId;
      }

      // The root is passed twice, once for getRoot and once as cardView.
      return new AdapterIplFeedBinding((CardView) rootView, cardView, cityNameTextView,
          createdDateTime, imageView, messageTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
