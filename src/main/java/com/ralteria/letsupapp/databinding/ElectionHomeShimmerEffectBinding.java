/*
 * Binds the election_home_shimmer_effect layout, whose ShimmerFrameLayout root holds one required
 * child with id imageView. inflate builds the tree and calls bind, which returns a binding only
 * when that child is present and throws otherwise.
 */
package com.ralteria.letsupapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.ralteria.letsupapp.R;

public final class ElectionHomeShimmerEffectBinding implements ViewBinding {
  @NonNull
  private final ShimmerFrameLayout rootView;

  /**
   * Typed as View rather than ImageView, so the lookup accepts whatever widget carries this id.
   */
  @NonNull
  public final View imageView;

  private ElectionHomeShimmerEffectBinding(@NonNull ShimmerFrameLayout rootView,
      @NonNull View imageView) {
    this.rootView = rootView;
    this.imageView = imageView;
  }

  @Override
  @NonNull
  public ShimmerFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ElectionHomeShimmerEffectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ElectionHomeShimmerEffectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is added by hand only when attachToParent is true, which then needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.election_home_shimmer_effect, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ElectionHomeShimmerEffectBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.imageView;
      View imageView = rootView.findViewById(id);
      if (imageView == null) {
        break missingId;
      }

      // A layout with a different root type throws ClassCastException on this cast.
      return new ElectionHomeShimmerEffectBinding((ShimmerFrameLayout) rootView, imageView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
