/*
 * Gives typed access to the views of the activity_new_bookmark layout. inflate expands the layout
 * and hands its root to bind, which finds four required children in a fixed order and either
 * builds the holder or throws a NullPointerException naming the first missing id. The appBar and
 * shimmerView children are passed to their own binding classes' bind, and the results are stored
 * instead of the raw views.
 */
package com.ralteria.letsupapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.ralteria.letsupapp.R;

public final class ActivityNewBookmarkBinding {
  private final RelativeLayout rootView;

  public final ActionBarOtherBinding appBar;

  public final LinearLayout noBookmarkFoundView;

  public final RecyclerView recyclerView;

  public final MessageListShimmerBinding shimmerView;

  private ActivityNewBookmarkBinding(RelativeLayout rootView, ActionBarOtherBinding appBar,
      LinearLayout noBookmarkFoundView, RecyclerView recyclerView,
      MessageListShimmerBinding shimmerView) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.noBookmarkFoundView = noBookmarkFoundView;
    this.recyclerView = recyclerView;
    this.shimmerView = shimmerView;
  }

  public RelativeLayout getRoot() {
    return rootView;
  }

  public static ActivityNewBookmarkBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityNewBookmarkBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // The inflater never attaches, so a non-null parent only supplies layout params;
    // attachToParent true with a null parent fails with NullPointerException at addView.
    View root = inflater.inflate(R.layout.activity_new_bookmark, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityNewBookmarkBinding bind(View rootView) {
    // Each lookup keeps its id so a missing view can be reported by name.
    int id;
    // A break skips the return below and leaves id set to the lookup that failed.
    missingId: {
      id = R.id.appBar;
      View appBar = rootView.findViewById(id);
      if (appBar == null) {
        break missingId;
      }
      ActionBarOtherBinding binding_appBar = ActionBarOtherBinding.bind(appBar);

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

      id = R.id.shimmerView;
      View shimmerView = rootView.findViewById(id);
      if (shimmerView == null) {
        break missingId;
      }
      MessageListShimmerBinding binding_shimmerView = MessageListShimmerBinding.bind(shimmerView);

      // The cast throws ClassCastException if the given root is not a RelativeLayout.
      return new ActivityNewBookmarkBinding((RelativeLayout) rootView, binding_appBar,
          noBookmarkFoundView, recyclerView, binding_shimmerView);
    }
    // Example: if appBar is found but noBookmarkFoundView is not, id still holds
    // R.id.noBookmarkFoundView, and its full resource name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
