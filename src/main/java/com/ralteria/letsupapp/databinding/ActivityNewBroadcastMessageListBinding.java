/*
 * Gives typed access to the views of the activity_new_broadcast_message_list layout: inflate
 * expands it and hands the root to bind, which finds progressBar, recyclerView and topLayout in
 * that order and builds the holder, or throws a NullPointerException naming the first missing id.
 * topLayout is passed to ActionBarOtherBinding.bind, and that result is what the field holds.
 */
package com.ralteria.letsupapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.ralteria.letsupapp.R;

public final class ActivityNewBroadcastMessageListBinding {
  private final RelativeLayout rootView;

  public final ProgressBar progressBar;

  public final RecyclerView recyclerView;

  public final ActionBarOtherBinding topLayout;

  private ActivityNewBroadcastMessageListBinding(RelativeLayout rootView, ProgressBar progressBar,
      RecyclerView recyclerView, ActionBarOtherBinding topLayout) {
    this.rootView = rootView;
    this.progressBar = progressBar;
    this.recyclerView = recyclerView;
    this.topLayout = topLayout;
  }

  public RelativeLayout getRoot() {
    return rootView;
  }

  public static ActivityNewBroadcastMessageListBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityNewBroadcastMessageListBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; addView below does, and throws NullPointerException if
    // attachToParent is true but parent is null.
    View root = inflater.inflate(R.layout.activity_new_broadcast_message_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityNewBroadcastMessageListBinding bind(View rootView) {
    // Each lookup keeps its id so a missing view can be reported by name.
    int id;
    // Breaking out leaves id on the failed lookup, e.g. R.id.recyclerView when progressBar was
    // found but recyclerView was not.
    missingId: {
      id = R.id.progressBar;
      ProgressBar progressBar = rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.topLayout;
      View topLayout = rootView.findViewById(id);
      if (topLayout == null) {
        break missingId;
      }
      ActionBarOtherBinding binding_topLayout = ActionBarOtherBinding.bind(topLayout);

      // Throws ClassCastException if the root is not a RelativeLayout.
      return new ActivityNewBroadcastMessageListBinding((RelativeLayout) rootView, progressBar,
          recyclerView, binding_topLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
