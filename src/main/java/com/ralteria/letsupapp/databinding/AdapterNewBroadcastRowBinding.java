/*
 * Gives typed access to the views of the adapter_new_broadcast_row layout, whose root is a
 * ConstraintLayout. inflate builds the view tree and hands its root to bind, and bind is also the
 * entry point for a view that was inflated elsewhere. bind looks up eight children by id and stops
 * at the first one that is absent, throwing a NullPointerException that names it. Otherwise it
 * passes them all to the private constructor. No field here is the root itself, so the root is
 * reachable only through getRoot.
 */
package com.ralteria.letsupapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.ralteria.letsupapp.R;
import com.synnapps.carouselview.CarouselView;

public final class AdapterNewBroadcastRowBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which returns it with its ConstraintLayout type so
   * callers need no cast.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout broadcastTitleLayout;

  @NonNull
  public final CardView carouselCardView;

  @NonNull
  public final CarouselView carouselView;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final RecyclerView recyclerHashtagtype;

  @NonNull
  public final ShimmerFrameLayout shimmerView;

  @NonNull
  public final TextView txtTitleHashtagType;

  @NonNull
  public final TextView viewAll;

  private AdapterNewBroadcastRowBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout broadcastTitleLayout, @NonNull CardView carouselCardView,
      @NonNull CarouselView carouselView, @NonNull ImageView imageView,
      @NonNull RecyclerView recyclerHashtagtype, @NonNull ShimmerFrameLayout shimmerView,
      @NonNull TextView txtTitleHashtagType, @NonNull TextView viewAll) {
    this.rootView = rootView;
    this.broadcastTitleLayout = broadcastTitleLayout;
    this.carouselCardView = carouselCardView;
    this.carouselView = carouselView;
    this.imageView = imageView;
    this.recyclerHashtagtype = recyclerHashtagtype;
    this.shimmerView = shimmerView;
    this.txtTitleHashtagType = txtTitleHashtagType;
    this.viewAll = viewAll;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterNewBroadcastRowBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from a container until it is
    // added to one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterNewBroadcastRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not passed to the inflater. The view is added manually afterwards, so bind
    // runs on the same root either way. When attachToParent is true, parent must not be null.
    View root = inflater.inflate(R.layout.adapter_new_broadcast_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterNewBroadcastRowBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id and throw below.
    int id;
    // When a lookup fails, break leaves this block with id still set to the failing id. Control
    // then falls through to the throw below the block.
    missingId: {
      // The field names are camel-cased from the resource names, so broadcast_title_layout becomes
      // broadcastTitleLayout and view_all becomes viewAll.
      id = R.id.broadcast_title_layout;
      ConstraintLayout broadcastTitleLayout = rootView.findViewById(id);
      if (broadcastTitleLayout == null) {
        break missingId;
      }

      id = R.id.carouselCardView;
      CardView carouselCardView = rootView.findViewById(id);
      if (carouselCardView == null) {
        break missingId;
      }

      id = R.id.carouselView;
      CarouselView carouselView = rootView.findViewById(id);
      if (carouselView == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = rootView.findViewById(id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.recyclerHashtagtype;
      RecyclerView recyclerHashtagtype = rootView.findViewById(id);
      if (recyclerHashtagtype == null) {
        break missingId;
      }

      id = R.id.shimmerView;
      ShimmerFrameLayout shimmerView = rootView.findViewById(id);
      if (shimmerView == null) {
        break missingId;
      }

      id = R.id.txtTitleHashtagType;
      TextView txtTitleHashtagType = rootView.findViewById(id);
      if (txtTitleHashtagType == null) {
        break missingId;
      }

      id = R.id.view_all;
      TextView viewAll = rootView.findViewById(id);
      if (viewAll == null) {
        break missingId;
      }

      // The root is cast only here, after all lookups. A root that is not a ConstraintLayout
      // therefore fails with ClassCastException only once every child has been found.
      return new AdapterNewBroadcastRowBinding((ConstraintLayout) rootView, broadcastTitleLayout,
          carouselCardView, carouselView, imageView, recyclerHashtagtype, shimmerView,
          txtTitleHashtagType, viewAll);
    }
    // Converts the failing id to its full resource name so the exception message identifies the
    // view, for example one ending in id/shimmerView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
