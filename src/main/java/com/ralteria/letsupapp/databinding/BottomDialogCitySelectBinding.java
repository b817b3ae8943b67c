/*
 * Binds the bottom_dialog_city_select layout: a RelativeLayout root and thirteen descendant views.
 * They include close and done views, a search box LinearLayout with its EditText, a
 * ShimmerRecyclerView and a plain RecyclerView, a no-data-found RelativeLayout with an ImageView
 * and TextView, and several labels. Both inflate overloads end in bind. bind searches for the
 * thirteen views in a fixed order and builds the instance only when every one is found; otherwise
 * it throws a NullPointerException naming the first missing ID.
 */
package com.ralteria.letsupapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.cooltechworks.views.shimmer.ShimmerRecyclerView;
import com.ralteria.letsupapp.R;

public final class BottomDialogCitySelectBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * This is typed as a ShimmerRecyclerView. It is a separate view from recyclerView, found under
   * city_recycler_view rather than recycler_view.
   */
  @NonNull
  public final ShimmerRecyclerView cityRecyclerView;

  /**
   * This is an ImageView here, whereas close_button in AskVideoIntrestFragmentBinding is a
   * RelativeLayout. The same ID name can carry a different view type in each layout.
   */
  @NonNull
  public final ImageView closeButton;

  @NonNull
  public final RelativeLayout doneButton;

  @NonNull
  public final TextView letsUpNews;

  @NonNull
  public final ImageView noDataFoundImageView;

  @NonNull
  public final TextView noDataFoundTextView;

  /**
   * noDataFoundView, noDataFoundImageView and noDataFoundTextView come from three independent
   * lookups. bind does not check that the latter two sit inside the first.
   */
  @NonNull
  public final RelativeLayout noDataFoundView;

  @NonNull
  public final TextView othersTextView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final LinearLayout searchBoxView;

  @NonNull
  public final EditText searchCityEditText;

  @NonNull
  public final TextView subscribedCityTextView;

  @NonNull
  public final RelativeLayout topBar;

  private BottomDialogCitySelectBinding(@NonNull RelativeLayout rootView,
      @NonNull ShimmerRecyclerView cityRecyclerView, @NonNull ImageView closeButton,
      @NonNull RelativeLayout doneButton, @NonNull TextView letsUpNews,
      @NonNull ImageView noDataFoundImageView, @NonNull TextView noDataFoundTextView,
      @NonNull RelativeLayout noDataFoundView, @NonNull TextView othersTextView,
      @NonNull RecyclerView recyclerView, @NonNull LinearLayout searchBoxView,
      @NonNull EditText searchCityEditText, @NonNull TextView subscribedCityTextView,
      @NonNull RelativeLayout topBar) {
    this.rootView = rootView;
    this.cityRecyclerView = cityRecyclerView;
    this.closeButton = closeButton;
    this.doneButton = doneButton;
    this.letsUpNews = letsUpNews;
    this.noDataFoundImageView = noDataFoundImageView;
    this.noDataFoundTextView = noDataFoundTextView;
    this.noDataFoundView = noDataFoundView;
    this.othersTextView = othersTextView;
    this.recyclerView = recyclerView;
    this.searchBoxView = searchBoxView;
    this.searchCityEditText = searchCityEditText;
    this.subscribedCityTextView = subscribedCityTextView;
    this.topBar = topBar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomDialogCitySelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomDialogCitySelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is left false so the returned view is this layout's RelativeLayout root, which bind
    // casts. A non-null parent is needed when attachToParent is true.
    View root = inflater.inflate(R.layout.bottom_dialog_city_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomDialogCitySelectBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so a missing view can be reported by name.
    int id;
    // The thirteen lookups run in declaration order, and the first null ends the search. For
    // example, a layout without search_city_edit_text exits after ten successful lookups with id
    // at R.id.search_city_edit_text, and subscribed_city_text_view and topBar are not checked.
    missingId: {
      id = R.id.city_recycler_view;
      ShimmerRecyclerView cityRecyclerView = rootView.findViewById(id);
      if (cityRecyclerView == null) {
        break missingId;
      }

      id = R.id.close_button;
      ImageView closeButton = rootView.findViewById(id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.done_button;
      RelativeLayout doneButton = rootView.findViewById(id);
      if (doneButton == null) {
        break missingId;
      }

      // The IDs mix camelCase names (letsUpNews, noDataFoundImageView, topBar) with snake_case
      // ones, and each must match the layout exactly as written.
      id = R.id.letsUpNews;
      TextView letsUpNews = rootView.findViewById(id);
      if (letsUpNews == null) {
        break missingId;
      }

      id = R.id.noDataFoundImageView;
      ImageView noDataFoundImageView = rootView.findViewById(id);
      if (noDataFoundImageView == null) {
        break missingId;
      }

      id = R.id.no_data_found_text_view;
      TextView noDataFoundTextView = rootView.findViewById(id);
      if (noDataFoundTextView == null) {
        break missingId;
      }

      id = R.id.no_data_found_view;
      RelativeLayout noDataFoundView = rootView.findViewById(id);
      if (noDataFoundView == null) {
        break missingId;
      }

      id = R.id.others_text_view;
      TextView othersTextView = rootView.findViewById(id);
      if (othersTextView == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.search_box_view;
      LinearLayout searchBoxView = rootView.findViewById(id);
      if (searchBoxView == null) {
        break missingId;
      }

      id = R.id.search_city_edit_text;
      EditText searchCityEditText = rootView.findViewById(id);
      if (searchCityEditText == null) {
        break missingId;
      }

      id = R.id.subscribed_city_text_view;
      TextView subscribedCityTextView = rootView.findViewById(id);
      if (subscribedCityTextView == null) {
        break missingId;
      }

      id = R.id.topBar;
      RelativeLayout topBar = rootView.findViewById(id);
      if (topBar == null) {
        break missingId;
      }

      // The cast assumes the layout keeps a RelativeLayout as its root.
      return new BottomDialogCitySelectBinding((RelativeLayout) rootView, cityRecyclerView,
          closeButton, doneButton, letsUpNews, noDataFoundImageView, noDataFoundTextView,
          noDataFoundView, othersTextView, recyclerView, searchBoxView, searchCityEditText,
          subscribedCityTextView, topBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
