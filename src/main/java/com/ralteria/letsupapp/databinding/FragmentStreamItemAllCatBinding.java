/*
 * Binds the fragment_stream_item_all_cat layout, whose root is a FrameLayout, to typed fields for
 * its empty-state text, list, shimmer placeholder and subscription switch with its label. Both
 * inflate overloads inflate detached and finish in bind, which finds the five child views by id in
 * order and throws on the first one absent, naming its resource.
 */
package com.ralteria.letsupapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.ralteria.letsupapp.R;

public final class FragmentStreamItemAllCatBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView noDataFound;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ShimmerFrameLayout shimmerView;

  @NonNull
  public final Switch subscriptionSwitchButton;

  @NonNull
  public final TextView subscriptionSwitchTextView;

  private FragmentStreamItemAllCatBinding(@NonNull FrameLayout rootView,
      @NonNull TextView noDataFound, @NonNull RecyclerView recyclerView,
      @NonNull ShimmerFrameLayout shimmerView, @NonNull Switch subscriptionSwitchButton,
      @NonNull TextView subscriptionSwitchTextView) {
    this.rootView = rootView;
    this.noDataFound = noDataFound;
    this.recyclerView = recyclerView;
    this.shimmerView = shimmerView;
    this.subscriptionSwitchButton = subscriptionSwitchButton;
    this.subscriptionSwitchTextView = subscriptionSwitchTextView;
  }

  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentStreamItemAllCatBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so no layout params come from a container and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentStreamItemAllCatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater itself never attaches the root; a true attachToParent adds it afterwards and
    // needs a non-null parent, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.fragment_stream_item_all_cat, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentStreamItemAllCatBinding bind(@NonNull View rootView) {
    // Any missing view breaks out so its resource name can be reported.
    int id;
    // The labelled block is left by the first null lookup with id still set to that view's id, so
    // later lookups are skipped and the throw below reports that view.
    missingId: {
      id = R.id.no_data_found;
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
      ShimmerFrameLayout shimmerView = rootView.findViewById(id);
      if (shimmerView == null) {
        break missingId;
      }

      id = R.id.subscriptionSwitchButton;
      Switch subscriptionSwitchButton = rootView.findViewById(id);
      if (subscriptionSwitchButton == null) {
        break missingId;
      }

      id = R.id.subscriptionSwitchTextView;
      TextView subscriptionSwitchTextView = rootView.findViewById(id);
      if (subscriptionSwitchTextView == null) {
        break missingId;
      }

      // The FrameLayout cast throws ClassCastException when bind is handed a root of another type.
      return new FragmentStreamItemAllCatBinding((FrameLayout) rootView, noDataFound, recyclerView,
          shimmerView, subscriptionSwitchButton, subscriptionSwitchTextView);
    }
    // For example, without subscriptionSwitchButton the message ends with the package name and
    // :id/subscriptionSwitchButton.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
