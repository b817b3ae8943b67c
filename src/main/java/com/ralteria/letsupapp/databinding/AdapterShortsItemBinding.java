/*
 * Exposes the adapter_shorts_item layout, a LinearLayout holding a card, a custom DashStatusView,
 * a date text and an image, as typed fields. Either inflate overload leads into bind, which checks
 * the four children in order. The binding is built only when none of them is missing.
 */
package com.ralteria.letsupapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.ralteria.letsupapp.R;
import com.ralteria.letsupapp.util.DashStatusView;

public final class AdapterShortsItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The card container, found by id among the root and its descendants.
   */
  @NonNull
  public final CardView cardView;

  /**
   * App-specific view from the util package; the layout must declare this class under
   * dashStatusView, or the typed assignment throws ClassCastException.
   */
  @NonNull
  public final DashStatusView dashStatusView;

  @NonNull
  public final TextView dateTextView;

  @NonNull
  public final ImageView imageView;

  /**
   * Private; bind is its only caller and supplies only non-null views.
   */
  private AdapterShortsItemBinding(@NonNull LinearLayout rootView, @NonNull CardView cardView,
      @NonNull DashStatusView dashStatusView, @NonNull TextView dateTextView,
      @NonNull ImageView imageView) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.dashStatusView = dashStatusView;
    this.dateTextView = dateTextView;
    this.imageView = imageView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterShortsItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): a detached item with no parent-derived layout
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterShortsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent shapes the layout parameters, while false keeps the returned view as the item
    // root that is passed to bind.
    View root = inflater.inflate(R.layout.adapter_shorts_item, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true fails here with NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterShortsItemBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first one missing is reported by its resource name.
    int id;
    missingId: {
      id = R.id.cardView;
      CardView cardView = rootView.findViewById(id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.dashStatusView;
      DashStatusView dashStatusView = rootView.findViewById(id);
      if (dashStatusView == null) {
        break missingId;
      }

      id = R.id.dateTextView;
      TextView dateTextView = rootView.findViewById(id);
      if (dateTextView == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = rootView.findViewById(id);
      if (imageView == null) {
        break missingId;
      }

      // Reached only after all four lookups succeed; the LinearLayout cast fails for any other
      // root type.
      return new AdapterShortsItemBinding((LinearLayout) rootView, cardView, dashStatusView,
          dateTextView, imageView);
    }
    // id is still the one from the failed lookup; if cardView and dashStatusView were found but
    // dateTextView was not, the message names dateTextView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
