/*
 * Wraps the fragment_videos layout, a FrameLayout root with a ViewPager2, a shimmer loading
 * placeholder, a no-data text and several plain views, in one object with a field per view.
 * Callers inflate through either inflate overload or bind an existing root; both routes end in
 * bind, which resolves seven ids in a fixed order and fails fast on the first absent one. Since
 * each field is set only after a non-null lookup, code using the binding can read any field
 * without a null check.
 */
package com.ralteria.letsupapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager2.widget.ViewPager2;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.ralteria.letsupapp.R;

public final class FragmentVideosBinding {
  /**
   * The view from fragment_videos.xml
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * from #leftView
   */
  @NonNull
  public final LinearLayout leftView;

  /**
   * from #txtNoDataFound
   */
  @NonNull
  public final TextView txtNoDataFound;

  /**
   * from #videos_shimmer_layout
   */
  @NonNull
  public final ShimmerFrameLayout videosShimmerLayout;

  /**
   * from #view1
   */
  @NonNull
  public final View view1;

  /**
   * from #view3
   */
  @NonNull
  public final View view3;

  /**
   * from #view4
   */
  @NonNull
  public final View view4;

  /**
   * from #viewpager
   */
  @NonNull
  public final ViewPager2 viewpager;

  private FragmentVideosBinding(@NonNull FrameLayout rootView, @NonNull LinearLayout leftView,
      @NonNull TextView txtNoDataFound, @NonNull ShimmerFrameLayout videosShimmerLayout,
      @NonNull View view1, @NonNull View view3, @NonNull View view4,
      @NonNull ViewPager2 viewpager) {
    this.rootView = rootView;
    this.leftView = leftView;
    this.txtNoDataFound = txtNoDataFound;
    this.videosShimmerLayout = videosShimmerLayout;
    this.view1 = view1;
    this.view3 = view3;
    this.view4 = view4;
    this.viewpager = viewpager;
  }

  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentVideosBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent, so the root is returned unattached and without container
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentVideosBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false even when attaching is requested; the parent still lends
    // layout params, and the manual addView below does the attaching, which needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.fragment_videos, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentVideosBinding bind(@NonNull View rootView) {
    // Any missing view breaks out so its resource name can be reported.
    int id;
    // On a null lookup the break leaves id holding the failing id; for example, if view3 is
    // missing, the lookups for view4 and viewpager never run and the exception names view3.
    missingId: {
      id = R.id.leftView;
      LinearLayout leftView = rootView.findViewById(id);
      if (leftView == null) {
        break missingId;
      }

      id = R.id.txtNoDataFound;
      TextView txtNoDataFound = rootView.findViewById(id);
      if (txtNoDataFound == null) {
        break missingId;
      }

      id = R.id.videos_shimmer_layout;
      ShimmerFrameLayout videosShimmerLayout = rootView.findViewById(id);
      if (videosShimmerLayout == null) {
        break missingId;
      }

      id = R.id.view1;
      View view1 = rootView.findViewById(id);
      if (view1 == null) {
        break missingId;
      }

      id = R.id.view3;
      View view3 = rootView.findViewById(id);
      if (view3 == null) {
        break missingId;
      }

      id = R.id.view4;
      View view4 = rootView.findViewById(id);
      if (view4 == null) {
        break missingId;
      }

      id = R.id.viewpager;
      ViewPager2 viewpager = rootView.findViewById(id);
      if (viewpager == null) {
        break missingId;
      }

      // The root is cast to FrameLayout; a root of any other type throws ClassCastException here.
      return new FragmentVideosBinding((FrameLayout) rootView, leftView, txtNoDataFound,
          videosShimmerLayout, view1, view3, view4, viewpager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
