/*
 * Wraps the recycler_itm_home_regular_updates layout, a FrameLayout root with a RecyclerView, a
 * ShimmerFrameLayout, two text views and a plain view, as typed fields. inflate passes the root to
 * bind, and bind also accepts a root inflated elsewhere. bind resolves the five children in a
 * fixed order and casts the root only after all are found, so a missing child is reported before a
 * wrong root type.
 */
package com.ralteria.letsupapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.ralteria.letsupapp.R;

public final class RecyclerItmHomeRegularUpdatesBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Held as a plain View despite its id, so anything beyond View methods needs a cast by the
   * caller.
   */
  @NonNull
  public final View imageView;

  @NonNull
  public final RecyclerView recyclerStories;

  @NonNull
  public final ShimmerFrameLayout shimmerView;

  @NonNull
  public final TextView txtTitle;

  @NonNull
  public final TextView txtViewAll;

  private RecyclerItmHomeRegularUpdatesBinding(@NonNull FrameLayout rootView,
      @NonNull View imageView, @NonNull RecyclerView recyclerStories,
      @NonNull ShimmerFrameLayout shimmerView, @NonNull TextView txtTitle,
      @NonNull TextView txtViewAll) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.recyclerStories = recyclerStories;
    this.shimmerView = shimmerView;
    this.txtTitle = txtTitle;
    this.txtViewAll = txtViewAll;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerItmHomeRegularUpdatesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerItmHomeRegularUpdatesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Detached inflation keeps the returned view as this layout's root. Attaching is left to the
    // branch below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.recycler_itm_home_regular_updates, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerItmHomeRegularUpdatesBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      // findViewById also matches the view it is called on, so an id placed on the FrameLayout
      // itself would satisfy this check too.
      id = R.id.imageView;
      View imageView = rootView.findViewById(id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.recycler_stories;
      RecyclerView recyclerStories = rootView.findViewById(id);
      if (recyclerStories == null) {
        break missingId;
      }

      id = R.id.shimmer_view;
      ShimmerFrameLayout shimmerView = rootView.findViewById(id);
      if (shimmerView == null) {
        break missingId;
      }

      id = R.id.txt_title;
      TextView txtTitle = rootView.findViewById(id);
      if (txtTitle == null) {
        break missingId;
      }

      id = R.id.txt_view_all;
      TextView txtViewAll = rootView.findViewById(id);
      if (txtViewAll == null) {
        break missingId;
      }

      return new RecyclerItmHomeRegularUpdatesBinding((FrameLayout) rootView, imageView,
          recyclerStories, shimmerView, txtTitle, txtViewAll);
    }
    // id is still set to the failed lookup, so the message names it, for example txt_view_all when
    // only that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
