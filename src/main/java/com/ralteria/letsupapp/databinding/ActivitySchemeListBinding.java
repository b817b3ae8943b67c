/*
 * Gives typed access to the views of the activity_scheme_list layout: a text view, a list and two
 * included layouts. bind finds each by id in order and throws, naming the id, when one is absent.
 * The included layouts are wrapped in their own binding objects rather than exposed as plain
 * views.
 */
package com.ralteria.letsupapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.ralteria.letsupapp.R;

public final class ActivitySchemeListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ActionBarOtherBinding appBar;

  @NonNull
  public final TextView noDataFound;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final MessageListShimmerBinding shimmerView;

  private ActivitySchemeListBinding(@NonNull RelativeLayout rootView,
      @NonNull ActionBarOtherBinding appBar, @NonNull TextView noDataFound,
      @NonNull RecyclerView recyclerView, @NonNull MessageListShimmerBinding shimmerView) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.noDataFound = noDataFound;
    this.recyclerView = recyclerView;
    this.shimmerView = shimmerView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySchemeListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySchemeListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_scheme_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySchemeListBinding bind(@NonNull View rootView) {
    // Each step records the id it looks up, so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.appBar;
      View appBar = rootView.findViewById(id);
      if (appBar == null) {
        break missingId;
      }
      // The view found under R.id.appBar is the root of an included layout, so it is passed to
      // that layout's binding to reach its inner views. id is still R.id.appBar while this runs.
      ActionBarOtherBinding binding_appBar = ActionBarOtherBinding.bind(appBar);

      id = R.id.noDataFound;
      TextView noDataFound = rootView.findViewById(id);
      if (noDataFound == null) {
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
      // As with appBar, the included view is wrapped in its own binding. Callers reach its
      // children through shimmerView's fields, not through this class.
      MessageListShimmerBinding binding_shimmerView = MessageListShimmerBinding.bind(shimmerView);

      // The root must be a RelativeLayout. Any other type makes this cast throw ClassCastException
      // after all lookups have succeeded.
      return new ActivitySchemeListBinding((RelativeLayout) rootView, binding_appBar, noDataFound,
          recyclerView, binding_shimmerView);
    }
    // When the break comes from the noDataFound check, id holds R.id.noDataFound, and the message
    // ends with that id's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
