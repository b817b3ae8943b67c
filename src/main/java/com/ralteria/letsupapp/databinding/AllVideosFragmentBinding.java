/*
 * Binds the all_videos_fragment layout to typed fields. The root is a FrameLayout, and it holds
 * ten descendant views: latest, saved and trending sections, each with a LinearLayout, a
 * RecyclerView and a ShimmerFrameLayout, plus one shared ProgressBar. Both inflate overloads end
 * in bind. bind looks up every view by ID from the root and passes them to the private
 * constructor, so a returned instance never holds a null view field. Callers use the final fields
 * directly and reach the root through getRoot.
 */
package com.ralteria.letsupapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.ralteria.letsupapp.R;

public final class AllVideosFragmentBinding implements ViewBinding {
  /**
   * This is the outermost view of the layout. bind casts the view it is given to FrameLayout, so a
   * root of any other type fails there with a ClassCastException.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout linearLatestVideos;

  @NonNull
  public final LinearLayout linearSavedVideos;

  @NonNull
  public final LinearLayout linearTrendingVideos;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final RecyclerView recyclerLatestVid;

  @NonNull
  public final RecyclerView recyclerSaveVid;

  @NonNull
  public final RecyclerView recyclerTrending;

  @NonNull
  public final ShimmerFrameLayout shimmerLatestVid;

  @NonNull
  public final ShimmerFrameLayout shimmerSavedVid;

  @NonNull
  public final ShimmerFrameLayout shimmerTrending;

  /**
   * The constructor is private, so instances come only from bind, which has already checked each
   * of the ten looked-up views against null.
   */
  private AllVideosFragmentBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout linearLatestVideos, @NonNull LinearLayout linearSavedVideos,
      @NonNull LinearLayout linearTrendingVideos, @NonNull ProgressBar progress,
      @NonNull RecyclerView recyclerLatestVid, @NonNull RecyclerView recyclerSaveVid,
      @NonNull RecyclerView recyclerTrending, @NonNull ShimmerFrameLayout shimmerLatestVid,
      @NonNull ShimmerFrameLayout shimmerSavedVid, @NonNull ShimmerFrameLayout shimmerTrending) {
    this.rootView = rootView;
    this.linearLatestVideos = linearLatestVideos;
    this.linearSavedVideos = linearSavedVideos;
    this.linearTrendingVideos = linearTrendingVideos;
    this.progress = progress;
    this.recyclerLatestVid = recyclerLatestVid;
    this.recyclerSaveVid = recyclerSaveVid;
    this.recyclerTrending = recyclerTrending;
    this.shimmerLatestVid = shimmerLatestVid;
    this.shimmerSavedVid = shimmerSavedVid;
    this.shimmerTrending = shimmerTrending;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root is left detached and the caller decides where to add
   * it.
   */
  @NonNull
  public static AllVideosFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AllVideosFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so it returns the layout's own root rather than
    // the parent, and bind can cast that root. When a parent is given, it still supplies the
    // layout params for the root.
    View root = inflater.inflate(R.layout.all_videos_fragment, parent, false);
    // A non-null parent is required when attachToParent is true, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AllVideosFragmentBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so a missing view can be reported by name.
    int id;
    // Any lookup that returns null breaks out of this block to the throw below, with id still
    // holding the ID that failed. For example, if linear_saved_videos is absent, the first lookup
    // succeeds, id is left at R.id.linear_saved_videos, and the remaining eight lookups are
    // skipped.
    missingId: {
      id = R.id.linear_latest_videos;
      LinearLayout linearLatestVideos = rootView.findViewById(id);
      if (linearLatestVideos == null) {
        break missingId;
      }

      id = R.id.linear_saved_videos;
      LinearLayout linearSavedVideos = rootView.findViewById(id);
      if (linearSavedVideos == null) {
        break missingId;
      }

      id = R.id.linear_trending_videos;
      LinearLayout linearTrendingVideos = rootView.findViewById(id);
      if (linearTrendingVideos == null) {
        break missingId;
      }

      id = R.id.progress;
      ProgressBar progress = rootView.findViewById(id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.recycler_latest_vid;
      RecyclerView recyclerLatestVid = rootView.findViewById(id);
      if (recyclerLatestVid == null) {
        break missingId;
      }

      id = R.id.recycler_save_vid;
      RecyclerView recyclerSaveVid = rootView.findViewById(id);
      if (recyclerSaveVid == null) {
        break missingId;
      }

      id = R.id.recycler_trending;
      RecyclerView recyclerTrending = rootView.findViewById(id);
      if (recyclerTrending == null) {
        break missingId;
      }

      id = R.id.shimmer_latest_vid;
      ShimmerFrameLayout shimmerLatestVid = rootView.findViewById(id);
      if (shimmerLatestVid == null) {
        break missingId;
      }

      id = R.id.shimmer_saved_vid;
      ShimmerFrameLayout shimmerSavedVid = rootView.findViewById(id);
      if (shimmerSavedVid == null) {
        break missingId;
      }

      id = R.id.shimmer_trending;
      ShimmerFrameLayout shimmerTrending = rootView.findViewById(id);
      if (shimmerTrending == null) {
        break missingId;
      }

      return new AllVideosFragmentBinding((FrameLayout) rootView, linearLatestVideos,
          linearSavedVideos, linearTrendingVideos, progress, recyclerLatestVid, recyclerSaveVid,
          recyclerTrending, shimmerLatestVid, shimmerSavedVid, shimmerTrending);
    }
    // Turns the failing ID into its full resource name, in package:type/entry form, so the message
    // names the view that the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
