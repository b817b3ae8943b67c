/*
 * Binds a search-tag row whose single required child is a city-name label inside a LinearLayout
 * root. inflate builds the tree and delegates to bind. bind throws with the resource name when the
 * label's id is absent.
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

public final class RecyclerItmSearchTagBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView cityNameTextView;

  private RecyclerItmSearchTagBinding(@NonNull LinearLayout rootView,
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
  public static RecyclerItmSearchTagBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerItmSearchTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is always deferred to addView so the parent only contributes layout params during
    // inflation.
    View root = inflater.inflate(R.layout.recycler_itm_search_tag, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerItmSearchTagBinding bind(@NonNull View rootView) {
    int id;
    // With a single lookup, id is always the city-name id when the error path runs, e.g. the
    // message ends in "id/cityNameTextView".
    missingId: {
      id = R.id.cityNameTextView;
      TextView cityNameTextView = rootView.findViewById(id);
      if (cityNameTextView == null) {
        break missingId;
      }

      return new RecyclerItmSearchTagBinding((LinearLayout) rootView, cityNameTextView);
    }
    // getResourceName turns the numeric id into its package:type/entry text for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
