/*
 * Binds the election banner list layout: bind finds titleTextView by id and takes the LinearLayout
 * root itself as topView. inflate builds the tree from R.layout.fragment_election_banner_list and
 * passes its root to bind. The title lookup is the only one that can trigger the missing-view
 * error.
 */
package com.ralteria.letsupapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ralteria.letsupapp.R;

public final class FragmentElectionBannerListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView titleTextView;

  /**
   * Same object as rootView, so getRoot and topView refer to one view.
   */
  @NonNull
  public final LinearLayout topView;

  private FragmentElectionBannerListBinding(@NonNull LinearLayout rootView,
      @NonNull TextView titleTextView, @NonNull LinearLayout topView) {
    this.rootView = rootView;
    this.titleTextView = titleTextView;
    this.topView = topView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentElectionBannerListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentElectionBannerListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done afterwards so that root is the LinearLayout itself; a true attachToParent
    // with a null parent throws.
    View root = inflater.inflate(R.layout.fragment_election_banner_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentElectionBannerListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.titleTextView;
      TextView titleTextView = rootView.findViewById(id);
      if (titleTextView == null) {
        break missingId;
      }

      // The root is taken by a cast, with no lookup or null check; a root that is not a
      // LinearLayout throws ClassCastException here.
      LinearLayout topView = (LinearLayout) rootView;

      return new FragmentElectionBannerListBinding((LinearLayout) rootView, titleTextView, topView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
