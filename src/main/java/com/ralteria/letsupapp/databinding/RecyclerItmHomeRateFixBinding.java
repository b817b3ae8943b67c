/*
 * Wraps the recycler_itm_home_rate_fix layout, a CardView root with an ImageView and a
 * WhatsAppTextView, in a binding of typed fields, and also exposes the root as cardView. inflate
 * creates the root detached and passes it to bind. bind checks imageView and then titleTextView,
 * and throws on the first one that is absent.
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

public final class RecyclerItmHomeRateFixBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final ImageView imageView;

  /**
   * Typed as WhatsAppTextView, so the view under this id must be that class, or the implicit cast
   * of the lookup result throws ClassCastException.
   */
  @NonNull
  public final WhatsAppTextView titleTextView;

  private RecyclerItmHomeRateFixBinding(@NonNull CardView rootView, @NonNull CardView cardView,
      @NonNull ImageView imageView, @NonNull WhatsAppTextView titleTextView) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.imageView = imageView;
    this.titleTextView = titleTextView;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerItmHomeRateFixBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerItmHomeRateFixBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False keeps the returned view as this layout's root for bind. addView below then attaches
    // it, which requires a non-null parent.
    View root = inflater.inflate(R.layout.recycler_itm_home_rate_fix, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerItmHomeRateFixBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      CardView cardView = (CardView) rootView;

      id = R.id.imageView;
      ImageView imageView = rootView.findViewById(id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.titleTextView;
      WhatsAppTextView titleTextView = rootView.findViewById(id);
      if (titleTextView == null) {
        break missingId;
      }

      return new RecyclerItmHomeRateFixBinding((CardView) rootView, cardView, imageView,
          titleTextView);
    }
    // Reached only via break, so id still holds the lookup that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
