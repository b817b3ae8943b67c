/*
 * Gives typed access to the three child views of the adapter_new_city_name layout, whose root is a
 * ConstraintLayout. inflate creates the tree and bind resolves the children by id. bind returns a
 * binding only when all three are found and otherwise throws a NullPointerException naming the
 * first absent id.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.ralteria.letsupapp.R;

public final class AdapterNewCityNameBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cardView7;

  @NonNull
  public final TextView cityNameTextView;

  @NonNull
  public final ImageView imageView;

  private AdapterNewCityNameBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView cardView7, @NonNull TextView cityNameTextView,
      @NonNull ImageView imageView) {
    // Each reference is stored once. The fields are final, so a binding always points at the tree
    // it was made from.
    this.rootView = rootView;
    this.cardView7 = cardView7;
    this.cityNameTextView = cityNameTextView;
    this.imageView = imageView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterNewCityNameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterNewCityNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach false so the parent only supplies layout params. Adding to the parent
    // happens below, and only when asked, which needs a non-null parent.
    View root = inflater.inflate(R.layout.adapter_new_city_name, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterNewCityNameBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id and throw below.
    int id;
    // Labelled block: every failed lookup breaks out to the shared throw, with id naming that
    // lookup.
    missingId: {
      id = R.id.cardView7;
      CardView cardView7 = rootView.findViewById(id);
      if (cardView7 == null) {
        break missingId;
      }

      id = R.id.cityNameTextView;
      TextView cityNameTextView = rootView.findViewById(id);
      if (cityNameTextView == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = rootView.findViewById(id);
      if (imageView == null) {
        break missingId;
      }

      // The root cast comes after the lookups, so a wrong root type throws ClassCastException only
      // when all three children exist.
      return new AdapterNewCityNameBinding((ConstraintLayout) rootView, cardView7, cityNameTextView,
          imageView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
