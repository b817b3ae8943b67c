/*
 * Holds typed references to the views of the activity_daily_story_status layout: a
 * ConstraintLayout root and the ViewPager2 found under id viewpager. The inflate overloads build
 * the view tree from that layout and pass it to bind, which looks up the pager and either returns
 * a binding or throws NullPointerException naming the missing id.
 */
package com.ralteria.letsupapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.ralteria.letsupapp.R;

public final class ActivityDailyStoryStatusBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ViewPager2 viewpager;

  private ActivityDailyStoryStatusBinding(@NonNull ConstraintLayout rootView,
      @NonNull ViewPager2 viewpager) {
    this.rootView = rootView;
    this.viewpager = viewpager;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDailyStoryStatusBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDailyStoryStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here, and parent only supplies layout params; the addView below
    // does the attaching, which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_daily_story_status, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDailyStoryStatusBinding bind(@NonNull View rootView) {
    // Breaks out with id set to the first required view that is missing.
    int id;
    missingId: {
      id = R.id.viewpager;
      ViewPager2 viewpager = rootView.findViewById(id);
      if (viewpager == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the passed root is not a ConstraintLayout.
      return new ActivityDailyStoryStatusBinding((ConstraintLayout) rootView, viewpager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
