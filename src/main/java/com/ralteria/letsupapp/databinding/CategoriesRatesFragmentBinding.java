/*
 * Holds typed references to the views of the categories_rates_fragment layout, so callers do not
 * have to look each one up. Either inflate overload reads the layout and hands its root to bind.
 * bind finds the action bar include and the RecyclerView by ID, wraps the include in its own
 * ActionBarWithBackBinding, and builds the object. getRoot returns the root ConstraintLayout to be
 * shown.
 */
package com.ralteria.letsupapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.ralteria.letsupapp.R;

public final class CategoriesRatesFragmentBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This is a nested binding rather than a plain view: it comes from ActionBarWithBackBinding.bind
   * applied to the view found under rates_actions.
   */
  @NonNull
  public final ActionBarWithBackBinding ratesActions;

  @NonNull
  public final RecyclerView recyclerRates;

  private CategoriesRatesFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ActionBarWithBackBinding ratesActions, @NonNull RecyclerView recyclerRates) {
    this.rootView = rootView;
    this.ratesActions = ratesActions;
    this.recyclerRates = recyclerRates;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CategoriesRatesFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CategoriesRatesFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false still lets the parent supply layout params. The
    // addView below attaches the view only when asked, and attachToParent true needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.categories_rates_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CategoriesRatesFragmentBinding bind(@NonNull View rootView) {
    // Look up each required view; the first one missing is reported by its resource name.
    int id;
    missingId: {
      id = R.id.rates_actions;
      View ratesActions = rootView.findViewById(id);
      if (ratesActions == null) {
        break missingId;
      }
      ActionBarWithBackBinding binding_ratesActions = ActionBarWithBackBinding.bind(ratesActions);

      id = R.id.recycler_rates;
      RecyclerView recyclerRates = rootView.findViewById(id);
      if (recyclerRates == null) {
        break missingId;
      }

      return new CategoriesRatesFragmentBinding((ConstraintLayout) rootView, binding_ratesActions,
          recyclerRates);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
