/*
 * Binds the activity_diwali_csr layout to typed fields: a CoordinatorLayout root holding a donate
 * button, two RecyclerViews, a RelativeLayout, a NestedScrollView, an ImageView, a Toolbar, a
 * TextView and a YouTubePlayerView. Callers either inflate the layout through the inflate
 * overloads or wrap an existing tree with bind. bind resolves all nine views with findViewById in
 * a fixed order and constructs the binding only when every one is found. Otherwise it throws
 * NullPointerException carrying the resource name of the first absent id.
 */
package com.ralteria.letsupapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.ralteria.letsupapp.R;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView;

public final class ActivityDiwaliCsrBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final MaterialButton donateNowButton;

  /**
   * The two RecyclerViews differ only by id: this one is found under donatedByPersonRecyclerView
   * and photoRecyclerView under its own id. Swapping the ids in the layout would swap the fields
   * here without any error.
   */
  @NonNull
  public final RecyclerView donatedByPersonRecyclerView;

  @NonNull
  public final RelativeLayout latestDonarView;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final RecyclerView photoRecyclerView;

  @NonNull
  public final ImageView shareImageView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView viewAllTextView;

  @NonNull
  public final YouTubePlayerView youtubePlayerView;

  private ActivityDiwaliCsrBinding(@NonNull CoordinatorLayout rootView,
      @NonNull MaterialButton donateNowButton,
      @NonNull RecyclerView donatedByPersonRecyclerView,
      @NonNull RelativeLayout latestDonarView, @NonNull NestedScrollView nestedScrollView,
      @NonNull RecyclerView photoRecyclerView, @NonNull ImageView shareImageView,
      @NonNull Toolbar toolbar, @NonNull TextView viewAllTextView,
      @NonNull YouTubePlayerView youtubePlayerView) {
    this.rootView = rootView;
    this.donateNowButton = donateNowButton;
    this.donatedByPersonRecyclerView = donatedByPersonRecyclerView;
    this.latestDonarView = latestDonarView;
    this.nestedScrollView = nestedScrollView;
    this.photoRecyclerView = photoRecyclerView;
    this.shareImageView = shareImageView;
    this.toolbar = toolbar;
    this.viewAllTextView = viewAllTextView;
    this.youtubePlayerView = youtubePlayerView;
  }

  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDiwaliCsrBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root gets no container layout params and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDiwaliCsrBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded. The inflater uses parent only for layout params, and the
    // addView below attaches the root, which needs a non-null parent whenever attachToParent is
    // true.
    View root = inflater.inflate(R.layout.activity_diwali_csr, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDiwaliCsrBinding bind(@NonNull View rootView) {
    // Breaks out with id set to the first required view that is missing.
    int id;
    missingId: {
      // Lookups run top to bottom, and the first missing id ends the block, so later views are
      // never searched. For example, with toolbar and viewAllTextView both absent, the exception
      // names toolbar.
      id = R.id.donateNowButton;
      MaterialButton donateNowButton = rootView.findViewById(id);
      if (donateNowButton == null) {
        break missingId;
      }

      id = R.id.donatedByPersonRecyclerView;
      RecyclerView donatedByPersonRecyclerView = rootView.findViewById(id);
      if (donatedByPersonRecyclerView == null) {
        break missingId;
      }

      id = R.id.latestDonarView;
      RelativeLayout latestDonarView = rootView.findViewById(id);
      if (latestDonarView == null) {
        break missingId;
      }

      id = R.id.nestedScrollView;
      NestedScrollView nestedScrollView = rootView.findViewById(id);
      if (nestedScrollView == null) {
        break missingId;
      }

      id = R.id.photoRecyclerView;
      RecyclerView photoRecyclerView = rootView.findViewById(id);
      if (photoRecyclerView == null) {
        break missingId;
      }

      id = R.id.shareImageView;
      ImageView shareImageView = rootView.findViewById(id);
      if (shareImageView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.viewAllTextView;
      TextView viewAllTextView = rootView.findViewById(id);
      if (viewAllTextView == null) {
        break missingId;
      }

      id = R.id.youtubePlayerView;
      // This is the last lookup; reaching the return below means all nine references are non-null,
      // matching the @NonNull fields.
      YouTubePlayerView youtubePlayerView = rootView.findViewById(id);
      if (youtubePlayerView == null) {
        break missingId;
      }

      // The cast throws ClassCastException when the passed root is not a CoordinatorLayout, even
      // if all nine children exist.
      return new ActivityDiwaliCsrBinding((CoordinatorLayout) rootView, donateNowButton,
          donatedByPersonRecyclerView, latestDonarView, nestedScrollView, photoRecyclerView,
          shareImageView, toolbar, viewAllTextView, youtubePlayerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
