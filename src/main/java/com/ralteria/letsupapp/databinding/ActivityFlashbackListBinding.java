/*
 * Binds the activity_flashback_list layout: a CoordinatorLayout root with an app bar, toolbar, two
 * RecyclerViews, a shimmer placeholder, a top category shimmer row and a no-data view with its
 * image. Callers inflate through either overload or pass an existing tree to bind. bind looks up
 * eight ids in a fixed order and returns a populated instance only when all are present. Otherwise
 * it throws NullPointerException naming the first id it failed to find. Because every field is
 * final and non-null, code using a binding can touch any of these views without null checks.
 */
package com.ralteria.letsupapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.ralteria.letsupapp.R;

public final class ActivityFlashbackListBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final RecyclerView categoryRecyclerView;

  @NonNull
  public final RelativeLayout noDataFoundView;

  @NonNull
  public final ImageView noDataImageView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ShimmerFrameLayout shimmerView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final LinearLayout topCategoryShimmer;

  /**
   * Private so only bind can build an instance. The two RecyclerView arguments share a type, so
   * their position must match the call in bind, or the category list and the main list would be
   * swapped without a compile error.
   */
  private ActivityFlashbackListBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appbar, @NonNull RecyclerView categoryRecyclerView,
      @NonNull RelativeLayout noDataFoundView, @NonNull ImageView noDataImageView,
      @NonNull RecyclerView recyclerView, @NonNull ShimmerFrameLayout shimmerView,
      @NonNull Toolbar toolbar, @NonNull LinearLayout topCategoryShimmer) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.categoryRecyclerView = categoryRecyclerView;
    this.noDataFoundView = noDataFoundView;
    this.noDataImageView = noDataImageView;
    this.recyclerView = recyclerView;
    this.shimmerView = shimmerView;
    this.toolbar = toolbar;
    this.topCategoryShimmer = topCategoryShimmer;
  }

  /**
   * Returns the CoordinatorLayout passed to bind; all other fields were found within its tree.
   */
  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFlashbackListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFlashbackListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // inflate returns the layout root because attachToRoot is false, while a non-null parent still
    // shapes the root's layout params.
    View root = inflater.inflate(R.layout.activity_flashback_list, parent, false);
    // When attachToParent is true, parent is dereferenced here, so it must be non-null in that
    // case.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFlashbackListBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // id is set before each lookup so that a break leaves it holding the failed id. With appbar
      // present but noDataImageView and toolbar both missing, the message would name
      // noDataImageView, because it is checked first.
      id = R.id.appbar;
      AppBarLayout appbar = rootView.findViewById(id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.categoryRecyclerView;
      RecyclerView categoryRecyclerView = rootView.findViewById(id);
      if (categoryRecyclerView == null) {
        break missingId;
      }

      id = R.id.noDataFoundView;
      RelativeLayout noDataFoundView = rootView.findViewById(id);
      if (noDataFoundView == null) {
        break missingId;
      }

      id = R.id.noDataImageView;
      ImageView noDataImageView = rootView.findViewById(id);
      if (noDataImageView == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.shimmerView;
      // findViewById casts to ShimmerFrameLayout; a view with this id of another class throws
      // ClassCastException here, not the missing-view exception.
      ShimmerFrameLayout shimmerView = rootView.findViewById(id);
      if (shimmerView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.topCategoryShimmer;
      LinearLayout topCategoryShimmer = rootView.findViewById(id);
      if (topCategoryShimmer == null) {
        break missingId;
      }

      // Reached only when every lookup found a view; the root must be a CoordinatorLayout for this
      // cast.
      return new ActivityFlashbackListBinding((CoordinatorLayout) rootView, appbar,
          categoryRecyclerView, noDataFoundView, noDataImageView, recyclerView, shimmerView, toolbar,
          topCategoryShimmer);
    }
    // getResourceName converts the failed id to its package:type/name string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
