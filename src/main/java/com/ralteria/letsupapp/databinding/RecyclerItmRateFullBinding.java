/*
 * Binds the recycler_itm_rate_full layout, whose CardView root holds an ImageView and two
 * WhatsAppTextView fields for a title and a rate. The root is also exposed as cardView, so
 * cardView and getRoot() are the same object. inflate passes the built tree to bind, which looks
 * up the three children by id and fails on the first one missing. Every field is set once in the
 * private constructor.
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

import com.cooltechworks.views.WhatsAppTextView;
import com.ralteria.letsupapp.R;

public final class RecyclerItmRateFullBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final WhatsAppTextView rateTextView;

  @NonNull
  public final WhatsAppTextView titleTextView;

  private RecyclerItmRateFullBinding(@NonNull CardView rootView, @NonNull CardView cardView,
      @NonNull ImageView imageView, @NonNull WhatsAppTextView rateTextView,
      @NonNull WhatsAppTextView titleTextView) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.imageView = imageView;
    this.rateTextView = rateTextView;
    this.titleTextView = titleTextView;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerItmRateFullBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation with no parent and no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerItmRateFullBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach false makes inflate return the CardView root needed by bind.
    View root = inflater.inflate(R.layout.recycler_itm_rate_full, parent, false);
    // parent must be non-null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerItmRateFullBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is not set on this step, but every break below follows an assignment, so id is
      // definitely set when the throw is reached.
      CardView cardView = (CardView) rootView;

      id = R.id.image_view;
      ImageView imageView = (ImageView) rootView.findViewById(id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.rate_text_view;
      // The cast requires a WhatsAppTextView at rate_text_view; a plain TextView there would throw
      // ClassCastException.
      WhatsAppTextView rateTextView = (WhatsAppTextView) rootView.findViewById(id);
      if (rateTextView == null) {
        break missingId;
      }

      id = R.id.title_text_view;
      WhatsAppTextView titleTextView = (WhatsAppTextView) rootView.findViewById(id);
      if (titleTextView == null) {
        break missingId;
      }

      return new RecyclerItmRateFullBinding((CardView) rootView, cardView, imageView, rateTextView,
          titleTextView);
    }
    // Reports the first missing id among image_view, rate_text_view and title_text_view, in that
    // order.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
