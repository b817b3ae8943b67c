/*
 * Binds the new-broadcast layout, a RelativeLayout holding a progress bar and a RecyclerView.
 * inflate builds the tree from fragment_new_broadcast and passes it to bind. bind fetches both
 * views by id and throws if either is absent, so a returned binding always has both set.
 */
package com.ralteria.letsupapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.ralteria.letsupapp.R;

public final class FragmentNewBroadcastBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Looked up with R.id.broadcast_progress_bar, a snake_case id that differs from this field's
   * name; search for that id when renaming either one.
   */
  @NonNull
  public final ProgressBar broadcastProgressBar;

  @NonNull
  public final RecyclerView broadcastRecyclerView2;

  private FragmentNewBroadcastBinding(@NonNull RelativeLayout rootView,
      @NonNull ProgressBar broadcastProgressBar,
      @NonNull RecyclerView broadcastRecyclerView2) {
    this.rootView = rootView;
    this.broadcastProgressBar = broadcastProgressBar;
    this.broadcastRecyclerView2 = broadcastRecyclerView2;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNewBroadcastBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNewBroadcastBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated unattached, with parent used only to supply layout params. Attaching happens
    // below and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_new_broadcast, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNewBroadcastBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so a missing one is reported by name.
    int id;
    // The progress bar is checked first, so if both views are missing the exception names
    // broadcast_progress_bar.
    missingId: {
      id = R.id.broadcast_progress_bar;
      ProgressBar broadcastProgressBar = rootView.findViewById(id);
      if (broadcastProgressBar == null) {
        break missingId;
      }

      id = R.id.broadcastRecyclerView2;
      RecyclerView broadcastRecyclerView2 = rootView.findViewById(id);
      if (broadcastRecyclerView2 == null) {
        break missingId;
      }

      // A root that is not a RelativeLayout makes this cast throw ClassCastException, not the
      // missing-view exception.
      return new FragmentNewBroadcastBinding((RelativeLayout) rootView, broadcastProgressBar,
          broadcastRecyclerView2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
