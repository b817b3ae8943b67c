/*
 * Wraps the activity_trending_clip_list layout, whose one required child is a RecyclerView with
 * the id trendingClip. inflate builds the tree and passes its root to bind, which returns the
 * wrapper or throws a NullPointerException naming the missing id.
 */
package com.ralteria.letsupapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.ralteria.letsupapp.R;

public final class ActivityTrendingClipListBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView trendingClip;

  private ActivityTrendingClipListBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView trendingClip) {
    this.rootView = rootView;
    this.trendingClip = trendingClip;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTrendingClipListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTrendingClipListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflated root, not parent, is what bind receives; when
    // attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.activity_trending_clip_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTrendingClipListBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.trendingClip;
      RecyclerView trendingClip = rootView.findViewById(id);
      if (trendingClip == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so a tree whose root is another type fails with
      // ClassCastException even when trendingClip is found.
      return new ActivityTrendingClipListBinding((LinearLayout) rootView, trendingClip);
    }
    // Only one id is checked, so the message can only name trendingClip.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
