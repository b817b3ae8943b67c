/*
 * Gives typed access to the views of the adapter_new_trading layout, whose root is a CardView.
 * inflate creates the tree and passes it to bind. bind casts the root, looks up three children by
 * id, and throws a NullPointerException naming the first one missing. The cardView field is the
 * root itself rather than a child, so it always matches getRoot().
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

public final class AdapterNewTradingBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * Set from the root cast in bind, not from an id lookup, so it is the same object as rootView.
   */
  @NonNull
  public final CardView cardView;

  @NonNull
  public final TextView countTextView;

  @NonNull
  public final ImageView imageView;

  /**
   * Bound to the view with id trendingTextView. The field name does not follow that id, so search
   * the layout for trendingTextView when changing it.
   */
  @NonNull
  public final TextView titleTextView;

  private AdapterNewTradingBinding(@NonNull CardView rootView, @NonNull CardView cardView,
      @NonNull TextView countTextView, @NonNull ImageView imageView,
      @NonNull TextView titleTextView) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.countTextView = countTextView;
    this.imageView = imageView;
    this.titleTextView = titleTextView;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterNewTradingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterNewTradingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false so the parent shapes the layout params. Attaching is manual and
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.adapter_new_trading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterNewTradingBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id and throw below.
    int id;
    missingId: {
      // Cast first, so a root that is not a CardView throws ClassCastException before any child is
      // checked.
      CardView cardView = (CardView) rootView;

      id = R.id.countTextView;
      TextView countTextView = rootView.findViewById(id);
      if (countTextView == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = rootView.findViewById(id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.trendingTextView;
      TextView titleTextView = rootView.findViewById(id);
      if (titleTextView == null) {
        break missingId;
      }

      return new AdapterNewTradingBinding((CardView) rootView, cardView, countTextView, imageView,
          titleTextView);
    }
    // id still holds the failing lookup. For example, a missing trendingTextView produces a
    // message ending in id/trendingTextView, not titleTextView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
