/*
 * Binds the adapter_home_city_name_display layout, whose LinearLayout root must contain a TextView
 * with the ID cityNameTextView. inflate creates the tree, and bind checks for that one child
 * before building the object; if the child is missing, it throws a NullPointerException carrying
 * the ID's resource name.
 */
package com.ralteria.letsupapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ralteria.letsupapp.R;

public final class AdapterHomeCityNameDisplayBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView cityNameTextView;

  private AdapterHomeCityNameDisplayBinding(@NonNull LinearLayout rootView,
      @NonNull TextView cityNameTextView) {
    this.rootView = rootView;
    this.cityNameTextView = cityNameTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterHomeCityNameDisplayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterHomeCityNameDisplayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the layout root as the returned View, so bind receives the LinearLayout
    // itself.
    View root = inflater.inflate(R.layout.adapter_home_city_name_display, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterHomeCityNameDisplayBinding bind(@NonNull View rootView) {
    int id;
    // There is only one lookup, so a break always leaves id at R.id.cityNameTextView.
    missingId: {
      id = R.id.cityNameTextView;
      TextView cityNameTextView = rootView.findViewById(id);
      if (cityNameTextView == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the given root is not a LinearLayout.
      return new AdapterHomeCityNameDisplayBinding((LinearLayout) rootView, cityNameTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
