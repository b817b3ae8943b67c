/*
 * Gives typed access to three views in the activity_schemes layout, with a FrameLayout root.
 * inflate builds the tree and bind looks up each view by id in a fixed order. bind throws with the
 * first missing id's resource name, so the constructor only ever receives non-null views.
 */
package com.ralteria.letsupapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.ralteria.letsupapp.R;

public final class ActivitySchemesBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout frameParent;

  @NonNull
  public final ShimmerFrameLayout shimmerLayout;

  @NonNull
  public final TextView txtNoDataFound;

  private ActivitySchemesBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout frameParent,
      @NonNull ShimmerFrameLayout shimmerLayout, @NonNull TextView txtNoDataFound) {
    this.rootView = rootView;
    this.frameParent = frameParent;
    this.shimmerLayout = shimmerLayout;
    this.txtNoDataFound = txtNoDataFound;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySchemesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySchemesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_schemes, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySchemesBinding bind(@NonNull View rootView) {
    // Each step records the id it looks up, so a missing view can be named in the exception.
    int id;
    missingId: {
      // The lookup uses the id frame_parent while the field is frameParent. A change to the XML id
      // must be matched here, or bind will report frame_parent as missing.
      id = R.id.frame_parent;
      FrameLayout frameParent = rootView.findViewById(id);
      if (frameParent == null) {
        break missingId;
      }

      id = R.id.shimmerLayout;
      ShimmerFrameLayout shimmerLayout = rootView.findViewById(id);
      if (shimmerLayout == null) {
        break missingId;
      }

      id = R.id.txtNoDataFound;
      TextView txtNoDataFound = rootView.findViewById(id);
      if (txtNoDataFound == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a FrameLayout. It is checked only after all
      // three children are found.
      return new ActivitySchemesBinding((FrameLayout) rootView, frameParent, shimmerLayout,
          txtNoDataFound);
    }
    // Example: if only shimmerLayout is absent, the first lookup succeeds, the second breaks with
    // id equal to R.id.shimmerLayout, and that name appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
