/*
 * Binds the activity_new_search layout to typed fields: an app bar with a toolbar, two image
 * views, a text box, a recycler view, a shimmer layout and a linear layout. inflate creates the
 * layout, and bind looks up all eight children by ID, stopping at the first missing one with a
 * NullPointerException that names it. Otherwise the private constructor stores the eight views
 * with the root.
 */
package com.ralteria.letsupapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.ralteria.letsupapp.R;

public final class ActivityNewSearchBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

  /**
   * The lookup uses R.id.backArraow spelled the same way, so the layout ID must keep this exact
   * spelling.
   */
  @NonNull
  public final ImageView backArraow;

  @NonNull
  public final ImageView closeButton;

  @NonNull
  public final LinearLayout noBookmarkFoundView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final EditText searchEditText;

  /**
   * Type from the com.facebook.shimmer library, a different shimmer class from the one used in the
   * profile binding. The layout must declare that class for shimmerView.
   */
  @NonNull
  public final ShimmerFrameLayout shimmerView;

  /**
   * The AndroidX appcompat Toolbar. A framework android.widget.Toolbar under this ID would fail
   * the cast in bind.
   */
  @NonNull
  public final Toolbar toolbar;

  private ActivityNewSearchBinding(@NonNull RelativeLayout rootView, @NonNull AppBarLayout appBar,
      @NonNull ImageView backArraow, @NonNull ImageView closeButton,
      @NonNull LinearLayout noBookmarkFoundView, @NonNull RecyclerView recyclerView,
      @NonNull EditText searchEditText, @NonNull ShimmerFrameLayout shimmerView,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.backArraow = backArraow;
    this.closeButton = closeButton;
    this.noBookmarkFoundView = noBookmarkFoundView;
    this.recyclerView = recyclerView;
    this.searchEditText = searchEditText;
    this.shimmerView = shimmerView;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNewSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNewSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches during inflation, so the inflater returns the new root rather than the
    // parent. Attaching is done by hand next.
    View root = inflater.inflate(R.layout.activity_new_search, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNewSearchBinding bind(@NonNull View rootView) {
    int id;
    // Labelled block: a null lookup breaks to the throw, with id still holding the failing ID.
    missingId: {
      id = R.id.appBar;
      AppBarLayout appBar = rootView.findViewById(id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.backArraow;
      ImageView backArraow = rootView.findViewById(id);
      if (backArraow == null) {
        break missingId;
      }

      id = R.id.closeButton;
      ImageView closeButton = rootView.findViewById(id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.noBookmarkFoundView;
      LinearLayout noBookmarkFoundView = rootView.findViewById(id);
      if (noBookmarkFoundView == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.searchEditText;
      EditText searchEditText = rootView.findViewById(id);
      if (searchEditText == null) {
        break missingId;
      }

      id = R.id.shimmerView;
      ShimmerFrameLayout shimmerView = rootView.findViewById(id);
      if (shimmerView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeeded. The root is cast to RelativeLayout here, so
      // another root type throws ClassCastException.
      return new ActivityNewSearchBinding((RelativeLayout) rootView, appBar, backArraow,
          closeButton, noBookmarkFoundView, recyclerView, searchEditText, shimmerView, toolbar);
    }
    // For example, a layout without searchEditText produces a message ending in id/searchEditText.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
