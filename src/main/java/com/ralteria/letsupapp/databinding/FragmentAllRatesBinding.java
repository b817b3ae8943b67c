/*
 * Binds the fragment_all_rates layout: a ConstraintLayout root holding an included action bar, a
 * RecyclerView and a ShimmerFrameLayout. The included bar is not stored as a raw view;
 * ActionBarWithBackBinding.bind wraps it, so callers reach its children through a nested binding
 * object. Both inflate overloads end in bind, which returns an instance only after all three
 * lookups succeed.
 */
package com.ralteria.letsupapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.ralteria.letsupapp.R;

public final class FragmentAllRatesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Nested binding built with the view found under rates_actions as its root, not the view itself.
   */
  @NonNull
  public final ActionBarWithBackBinding ratesActions;

  @NonNull
  public final RecyclerView recyclerRates;

  @NonNull
  public final ShimmerFrameLayout shimmerView;

  private FragmentAllRatesBinding(@NonNull ConstraintLayout rootView,
      @NonNull ActionBarWithBackBinding ratesActions, @NonNull RecyclerView recyclerRates,
      @NonNull ShimmerFrameLayout shimmerView) {
    this.rootView = rootView;
    this.ratesActions = ratesActions;
    this.recyclerRates = recyclerRates;
    this.shimmerView = shimmerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAllRatesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAllRatesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_all_rates, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAllRatesBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.rates_actions;
      // Looked up as a plain View because only its presence is checked here; its children are
      // resolved by the nested bind call below.
      View ratesActions = rootView.findViewById(id);
      if (ratesActions == null) {
        break missingId;
      }
      // The nested bind runs before recycler_rates and shimmerView are searched, so anything it
      // throws surfaces ahead of a later missing view in this block.
      ActionBarWithBackBinding binding_ratesActions = ActionBarWithBackBinding.bind(ratesActions);

      id = R.id.recycler_rates;
      RecyclerView recyclerRates = rootView.findViewById(id);
      if (recyclerRates == null) {
        break missingId;
      }

      id = R.id.shimmerView;
      ShimmerFrameLayout shimmerView = rootView.findViewById(id);
      if (shimmerView == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout or this cast throws ClassCastException.
      return new FragmentAllRatesBinding((ConstraintLayout) rootView, binding_ratesActions,
          recyclerRates, shimmerView);
    }
    // A miss on rates_actions itself is reported here by name, just like the two direct lookups.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
