/*
 * Binds the activity_videos_library layout, a ConstraintLayout root holding an app bar, a tab
 * strip, a toolbar, a shimmer layout, a view pager, a LinearLayout and an included sub-layout.
 * inflate builds the view tree and hands its root to bind. bind resolves every child by id in a
 * fixed order and stops at the first one that is absent. The included sub-layout is exposed as its
 * own BackBlueBinding rather than as a plain view, so callers reach its children through that
 * nested object.
 */
package com.ralteria.letsupapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.ralteria.letsupapp.R;

public final class ActivityVideosLibraryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout2;

  @NonNull
  public final LinearLayout constraintLayout3;

  /**
   * Holds the nested binding built from the view with id include_back, not that view itself.
   */
  @NonNull
  public final BackBlueBinding includeBack;

  @NonNull
  public final TabLayout tabsVideo;

  @NonNull
  public final TextView textView68;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final ShimmerFrameLayout videosShimmerLayout;

  @NonNull
  public final ViewPager viewPager;

  private ActivityVideosLibraryBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout appBarLayout2, @NonNull LinearLayout constraintLayout3,
      @NonNull BackBlueBinding includeBack, @NonNull TabLayout tabsVideo,
      @NonNull TextView textView68, @NonNull Toolbar toolbar,
      @NonNull ShimmerFrameLayout videosShimmerLayout, @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.appBarLayout2 = appBarLayout2;
    this.constraintLayout3 = constraintLayout3;
    this.includeBack = includeBack;
    this.tabsVideo = tabsVideo;
    this.textView68 = textView68;
    this.toolbar = toolbar;
    this.videosShimmerLayout = videosShimmerLayout;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVideosLibraryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVideosLibraryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters here, because the inflater is told not to attach;
    // the root is added by hand afterwards when requested, which requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_videos_library, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVideosLibraryBinding bind(@NonNull View rootView) {
    int id;
    // The lookups run in the order written, so when several views are absent the error names the
    // earliest. For example, if both tabs_video and view_pager are missing, id still holds
    // R.id.tabs_video at the break and the message names tabs_video.
    missingId: {
      id = R.id.appBarLayout2;
      AppBarLayout appBarLayout2 = rootView.findViewById(id);
      if (appBarLayout2 == null) {
        break missingId;
      }

      id = R.id.constraintLayout3;
      LinearLayout constraintLayout3 = rootView.findViewById(id);
      if (constraintLayout3 == null) {
        break missingId;
      }

      id = R.id.include_back;
      View includeBack = rootView.findViewById(id);
      if (includeBack == null) {
        break missingId;
      }
      // The include is bound only after its root view has been found, so bind is never handed null
      // here. Any exception from BackBlueBinding.bind propagates from this call before the later
      // views are looked up.
      BackBlueBinding binding_includeBack = BackBlueBinding.bind(includeBack);

      id = R.id.tabs_video;
      TabLayout tabsVideo = rootView.findViewById(id);
      if (tabsVideo == null) {
        break missingId;
      }

      id = R.id.textView68;
      TextView textView68 = rootView.findViewById(id);
      if (textView68 == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.videos_shimmer_layout;
      ShimmerFrameLayout videosShimmerLayout = rootView.findViewById(id);
      if (videosShimmerLayout == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager viewPager = rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      // The cast assumes the inflated root is a ConstraintLayout; any other root type throws
      // ClassCastException here even after every lookup has succeeded.
      return new ActivityVideosLibraryBinding((ConstraintLayout) rootView, appBarLayout2,
          constraintLayout3, binding_includeBack, tabsVideo, textView68, toolbar,
          videosShimmerLayout, viewPager);
    }
    // id still holds the value set just before the failed lookup, so the resource name matches the
    // view that was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
