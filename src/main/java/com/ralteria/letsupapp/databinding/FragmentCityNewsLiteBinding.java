/*
 * Binds the lite city-news layout to typed fields for a coverage container, a RecyclerView and a
 * ShimmerFrameLayout. inflate builds the tree from R.layout.fragment_city_news_lite and hands the
 * root to bind. bind looks up the three children in order and builds the binding only if all of
 * them are present. The root is a LinearLayout, which getRoot returns.
 */
package com.ralteria.letsupapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.ralteria.letsupapp.R;

public final class FragmentCityNewsLiteBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout linearCoverage;

  @NonNull
  public final RecyclerView recyclerCityNewsLite;

  /**
   * Declared as ShimmerFrameLayout; the view under shimmer_view in this layout must be that type,
   * or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final ShimmerFrameLayout shimmerView;

  private FragmentCityNewsLiteBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout linearCoverage, @NonNull RecyclerView recyclerCityNewsLite,
      @NonNull ShimmerFrameLayout shimmerView) {
    this.rootView = rootView;
    this.linearCoverage = linearCoverage;
    this.recyclerCityNewsLite = recyclerCityNewsLite;
    this.shimmerView = shimmerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCityNewsLiteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCityNewsLiteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false and attaching afterwards keeps root as the inflated LinearLayout for bind;
    // attachToParent true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.fragment_city_news_lite, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCityNewsLiteBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the error.
    int id;
    // If linear_coverage and recycler_city_news_lite are found but shimmer_view is not, id is
    // R.id.shimmer_view at the break and the error names that view.
    missingId: {
      id = R.id.linear_coverage;
      LinearLayout linearCoverage = rootView.findViewById(id);
      if (linearCoverage == null) {
        break missingId;
      }

      id = R.id.recycler_city_news_lite;
      RecyclerView recyclerCityNewsLite = rootView.findViewById(id);
      if (recyclerCityNewsLite == null) {
        break missingId;
      }

      id = R.id.shimmer_view;
      ShimmerFrameLayout shimmerView = rootView.findViewById(id);
      if (shimmerView == null) {
        break missingId;
      }

      // Reached only when all three lookups returned non-null; the cast assumes a LinearLayout
      // root.
      return new FragmentCityNewsLiteBinding((LinearLayout) rootView, linearCoverage,
          recyclerCityNewsLite, shimmerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
