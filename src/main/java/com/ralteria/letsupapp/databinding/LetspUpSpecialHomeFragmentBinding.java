/*
 * Inflates or wraps the letsp_up_special_home_fragment layout and keeps typed references to its
 * FrameLayout root and its single RecyclerView. Both inflate overloads end in bind, which looks
 * the RecyclerView up under the root and throws a NullPointerException naming the id if it is
 * absent. Callers hold on to the returned object and read recyclerLetsupSpecials and getRoot
 * instead of repeating lookups.
 */
package com.ralteria.letsupapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.ralteria.letsupapp.R;

public final class LetspUpSpecialHomeFragmentBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RecyclerView recyclerLetsupSpecials;

  private LetspUpSpecialHomeFragmentBinding(@NonNull FrameLayout rootView,
      @NonNull RecyclerView recyclerLetsupSpecials) {
    this.rootView = rootView;
    this.recyclerLetsupSpecials = recyclerLetsupSpecials;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LetspUpSpecialHomeFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LetspUpSpecialHomeFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation always passes false and attaches by hand below, so parent only supplies layout
    // params; with attachToParent true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.letsp_up_special_home_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LetspUpSpecialHomeFragmentBinding bind(@NonNull View rootView) {
    int id;
    // id is assigned before the lookup so that after the break it still holds the id that was not
    // found.
    missingId: {
      id = R.id.recycler_letsup_specials;
      RecyclerView recyclerLetsupSpecials = rootView.findViewById(id);
      if (recyclerLetsupSpecials == null) {
        break missingId;
      }

      // The root is cast only after the lookup succeeds, so a root of another view class throws
      // ClassCastException here.
      return new LetspUpSpecialHomeFragmentBinding((FrameLayout) rootView, recyclerLetsupSpecials);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
