/*
 * Binding for the activity_all_daily_stories layout, a LinearLayout root holding one RecyclerView
 * with id allDailyStoriesRecyclerView. inflate creates the layout and passes it to bind, which
 * looks up that list and throws a NullPointerException naming the id if it is missing.
 */
package com.ralteria.letsupapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.ralteria.letsupapp.R;

public final class ActivityAllDailyStoriesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView allDailyStoriesRecyclerView;

  private ActivityAllDailyStoriesBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView allDailyStoriesRecyclerView) {
    this.rootView = rootView;
    this.allDailyStoriesRecyclerView = allDailyStoriesRecyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAllDailyStoriesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The layout is inflated without attaching, so parent only lends layout parameters. The root is
   * added afterwards when attachToParent is true, which then requires a non-null parent.
   */
  @NonNull
  public static ActivityAllDailyStoriesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_all_daily_stories, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAllDailyStoriesBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // With a single view to find, the labelled block either returns the binding or breaks out with
    // id set to R.id.allDailyStoriesRecyclerView for the error.
    missingId: {
      id = R.id.allDailyStoriesRecyclerView;
      RecyclerView allDailyStoriesRecyclerView = rootView.findViewById(id);
      if (allDailyStoriesRecyclerView == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only here, after the lookup. A root of another type
      // therefore passes the search and then fails with ClassCastException.
      return new ActivityAllDailyStoriesBinding((LinearLayout) rootView,
          allDailyStoriesRecyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
