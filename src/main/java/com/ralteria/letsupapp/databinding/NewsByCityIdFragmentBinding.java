/*
 * Inflates or wraps the news_by_city_id_fragment layout, holding its CoordinatorLayout root and
 * the RecyclerView found under it. The no-parent inflate delegates to the three-argument form,
 * which inflates detached, optionally adds the view to parent, then calls bind. bind either
 * returns a fully populated instance or throws a NullPointerException naming the missing id, so
 * recyclerNewsOfCity is never null once an instance exists.
 */
package com.ralteria.letsupapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.ralteria.letsupapp.R;

public final class NewsByCityIdFragmentBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final RecyclerView recyclerNewsOfCity;

  private NewsByCityIdFragmentBinding(@NonNull CoordinatorLayout rootView,
      @NonNull RecyclerView recyclerNewsOfCity) {
    this.rootView = rootView;
    this.recyclerNewsOfCity = recyclerNewsOfCity;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewsByCityIdFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewsByCityIdFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false gives the root layout params from parent without attaching it;
    // attachment happens only through the explicit addView.
    View root = inflater.inflate(R.layout.news_by_city_id_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewsByCityIdFragmentBinding bind(@NonNull View rootView) {
    int id;
    // Setting id before findViewById lets the code after the labeled block report exactly which
    // lookup failed.
    missingId: {
      id = R.id.recycler_news_of_city;
      RecyclerView recyclerNewsOfCity = rootView.findViewById(id);
      if (recyclerNewsOfCity == null) {
        break missingId;
      }

      // A root that finds the RecyclerView but is not a CoordinatorLayout passes the check and
      // then throws ClassCastException on this cast.
      return new NewsByCityIdFragmentBinding((CoordinatorLayout) rootView, recyclerNewsOfCity);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
