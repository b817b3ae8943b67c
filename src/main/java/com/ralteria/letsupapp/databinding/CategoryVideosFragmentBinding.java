/*
 * Wraps the category_videos_fragment layout, whose root is a FrameLayout, in an object with final
 * references to its no-data text, progress bar, video list and shimmer view. inflate reads the
 * layout and delegates to bind. bind resolves all four IDs from the root and fails on the first
 * one it cannot find. The constructor is private, so bind is the only way to build one.
 */
package com.ralteria.letsupapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.ralteria.letsupapp.R;

public final class CategoryVideosFragmentBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView noDataFound;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final RecyclerView recyclerVideo;

  @NonNull
  public final ShimmerFrameLayout shimmerView;

  private CategoryVideosFragmentBinding(@NonNull FrameLayout rootView,
      @NonNull TextView noDataFound, @NonNull ProgressBar progress,
      @NonNull RecyclerView recyclerVideo, @NonNull ShimmerFrameLayout shimmerView) {
    this.rootView = rootView;
    this.noDataFound = noDataFound;
    this.progress = progress;
    this.recyclerVideo = recyclerVideo;
    this.shimmerView = shimmerView;
  }

  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CategoryVideosFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root gets no layout params from a parent and is returned
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CategoryVideosFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.category_videos_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CategoryVideosFragmentBinding bind(@NonNull View rootView) {
    // Look up each required view; the first one missing is reported by its resource name.
    int id;
    // Lookups run in field order, and id always holds the ID just tried. So if both progress and
    // shimmer_view are absent, the message names progress, the earlier of the two.
    missingId: {
      id = R.id.no_data_found;
      TextView noDataFound = rootView.findViewById(id);
      if (noDataFound == null) {
        break missingId;
      }

      id = R.id.progress;
      ProgressBar progress = rootView.findViewById(id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.recycler_video;
      RecyclerView recyclerVideo = rootView.findViewById(id);
      if (recyclerVideo == null) {
        break missingId;
      }

      id = R.id.shimmer_view;
      ShimmerFrameLayout shimmerView = rootView.findViewById(id);
      if (shimmerView == null) {
        break missingId;
      }

      // The root cast expects the layout's top element to be a FrameLayout. Any other root type
      // fails here with ClassCastException, after all four views were found.
      return new CategoryVideosFragmentBinding((FrameLayout) rootView, noDataFound, progress,
          recyclerVideo, shimmerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
