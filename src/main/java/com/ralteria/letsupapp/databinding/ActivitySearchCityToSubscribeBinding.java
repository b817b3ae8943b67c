/*
 * Gives typed access to a search field and two lists in the activity_search_city_to_subscribe
 * layout, under a CoordinatorLayout root. bind looks up the three views by id in order:
 * edit_search, recycler_search_results, then recycler_tags. It throws with the first missing id's
 * resource name, so a binding only exists when all three were found.
 */
package com.ralteria.letsupapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.ralteria.letsupapp.R;

public final class ActivitySearchCityToSubscribeBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final EditText editSearch;

  @NonNull
  public final RecyclerView recyclerSearchResults;

  @NonNull
  public final RecyclerView recyclerTags;

  private ActivitySearchCityToSubscribeBinding(@NonNull CoordinatorLayout rootView,
      @NonNull EditText editSearch, @NonNull RecyclerView recyclerSearchResults,
      @NonNull RecyclerView recyclerTags) {
    this.rootView = rootView;
    this.editSearch = editSearch;
    this.recyclerSearchResults = recyclerSearchResults;
    this.recyclerTags = recyclerTags;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySearchCityToSubscribeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySearchCityToSubscribeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_search_city_to_subscribe, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySearchCityToSubscribeBinding bind(@NonNull View rootView) {
    // Each step records the id it looks up, so a missing view can be named in the exception.
    int id;
    missingId: {
      // The XML ids use underscores, for example edit_search, while the fields are camel case. A
      // renamed id in the layout must be renamed here as well.
      id = R.id.edit_search;
      EditText editSearch = rootView.findViewById(id);
      if (editSearch == null) {
        break missingId;
      }

      id = R.id.recycler_search_results;
      RecyclerView recyclerSearchResults = rootView.findViewById(id);
      if (recyclerSearchResults == null) {
        break missingId;
      }

      id = R.id.recycler_tags;
      RecyclerView recyclerTags = rootView.findViewById(id);
      if (recyclerTags == null) {
        break missingId;
      }

      // Casting the root ties the binding to a layout whose root is a CoordinatorLayout. Otherwise
      // ClassCastException is thrown instead of the missing-view error.
      return new ActivitySearchCityToSubscribeBinding((CoordinatorLayout) rootView, editSearch,
          recyclerSearchResults, recyclerTags);
    }
    // If both lists are absent, id is left at R.id.recycler_search_results, because the lookups
    // stop at the first failure.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
