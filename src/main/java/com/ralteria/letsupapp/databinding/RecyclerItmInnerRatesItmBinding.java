/*
 * Wraps the recycler_itm_inner_rates_itm layout, a RelativeLayout root holding a ConstraintLayout,
 * a RecyclerView, a ShimmerFrameLayout and two text views, as typed fields. inflate creates the
 * root detached, attaches it only on request and hands it to bind, which can also take a root
 * inflated elsewhere. bind resolves the five children in a fixed order and throws on the first one
 * absent, so a returned binding has every field set.
 */
package com.ralteria.letsupapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.ralteria.letsupapp.R;

public final class RecyclerItmInnerRatesItmBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Looked up by id like the other children. findViewById searches the whole tree, so these fields
   * need not be direct children of the root.
   */
  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final RecyclerView recyclerRatesItm;

  @NonNull
  public final ShimmerFrameLayout shimmerView;

  @NonNull
  public final TextView txtRatesTitle;

  @NonNull
  public final TextView txtViewAll;

  private RecyclerItmInnerRatesItmBinding(@NonNull RelativeLayout rootView,
      @NonNull ConstraintLayout constraintLayout, @NonNull RecyclerView recyclerRatesItm,
      @NonNull ShimmerFrameLayout shimmerView, @NonNull TextView txtRatesTitle,
      @NonNull TextView txtViewAll) {
    this.rootView = rootView;
    this.constraintLayout = constraintLayout;
    this.recyclerRatesItm = recyclerRatesItm;
    this.shimmerView = shimmerView;
    this.txtRatesTitle = txtRatesTitle;
    this.txtViewAll = txtViewAll;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerItmInnerRatesItmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerItmInnerRatesItmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach false, inflate returns this layout's root rather than parent, which is what bind
    // must receive.
    View root = inflater.inflate(R.layout.recycler_itm_inner_rates_itm, parent, false);
    // A null parent combined with attachToParent true fails at addView with a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerItmInnerRatesItmBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.constraintLayout;
      ConstraintLayout constraintLayout = rootView.findViewById(id);
      if (constraintLayout == null) {
        break missingId;
      }

      id = R.id.recycler_rates_itm;
      RecyclerView recyclerRatesItm = rootView.findViewById(id);
      if (recyclerRatesItm == null) {
        break missingId;
      }

      id = R.id.shimmer_view;
      ShimmerFrameLayout shimmerView = rootView.findViewById(id);
      if (shimmerView == null) {
        break missingId;
      }

      id = R.id.txt_rates_title;
      TextView txtRatesTitle = rootView.findViewById(id);
      if (txtRatesTitle == null) {
        break missingId;
      }

      id = R.id.txt_view_all;
      TextView txtViewAll = rootView.findViewById(id);
      if (txtViewAll == null) {
        break missingId;
      }

      // The RelativeLayout cast runs last, so a root of another type is only caught as a
      // ClassCastException after all five ids resolve.
      return new RecyclerItmInnerRatesItmBinding((RelativeLayout) rootView, constraintLayout,
          recyclerRatesItm, shimmerView, txtRatesTitle, txtViewAll);
    }
    // For example, if shimmer_view is absent, the two ids after it are never checked and the
    // message names shimmer_view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
