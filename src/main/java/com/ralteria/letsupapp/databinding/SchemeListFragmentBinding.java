/*
 * Gives typed access to the views of the scheme_list_fragment layout, whose root is a
 * LinearLayout. It exposes the app bar, constraint layout, back include, a progress bar, the
 * schemes RecyclerView, a shimmer container, the toolbar and a header text. inflate builds the
 * tree and bind resolves each view by id in order, wrapping the include in BackBlueBinding. If any
 * id is missing, bind throws a NullPointerException naming the first one.
 */
package com.ralteria.letsupapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.ralteria.letsupapp.R;

public final class SchemeListFragmentBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout2;

  @NonNull
  public final ConstraintLayout constraintLayout3;

  /**
   * A BackBlueBinding rather than a View, so the included layout's children are reached through
   * its own typed fields.
   */
  @NonNull
  public final BackBlueBinding includeBack;

  @NonNull
  public final ProgressBar progressLoadSchemes;

  @NonNull
  public final RecyclerView recyclerSchemes;

  @NonNull
  public final ShimmerFrameLayout shimmerLayout;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView txtHeader;

  private SchemeListFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull AppBarLayout appBarLayout2, @NonNull ConstraintLayout constraintLayout3,
      @NonNull BackBlueBinding includeBack, @NonNull ProgressBar progressLoadSchemes,
      @NonNull RecyclerView recyclerSchemes, @NonNull ShimmerFrameLayout shimmerLayout,
      @NonNull Toolbar toolbar, @NonNull TextView txtHeader) {
    this.rootView = rootView;
    this.appBarLayout2 = appBarLayout2;
    this.constraintLayout3 = constraintLayout3;
    this.includeBack = includeBack;
    this.progressLoadSchemes = progressLoadSchemes;
    this.recyclerSchemes = recyclerSchemes;
    this.shimmerLayout = shimmerLayout;
    this.toolbar = toolbar;
    this.txtHeader = txtHeader;
  }

  @NonNull
  public View getRoot() {
    // Same LinearLayout as getRoot_2, widened to View.
    return getRoot_2();
  }

  @NonNull
  public LinearLayout getRoot_2() {
    return rootView;
  }

  @NonNull
  public static SchemeListFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is detached and gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SchemeListFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false; the parent only supplies layout params, and attaching happens through
    // addView only when requested, which needs a non-null parent.
    View root = inflater.inflate(R.layout.scheme_list_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SchemeListFragmentBinding bind(@NonNull View rootView) {
    // id tracks the view currently being looked up, so on a break it names the first missing view
    // for the error below.
    int id;
    missingId: {
      id = R.id.appBarLayout2;
      AppBarLayout appBarLayout2 = rootView.findViewById(id);
      if (appBarLayout2 == null) {
        break missingId;
      }

      id = R.id.constraintLayout3;
      ConstraintLayout constraintLayout3 = rootView.findViewById(id);
      if (constraintLayout3 == null) {
        break missingId;
      }

      id = R.id.include_back;
      View includeBack = rootView.findViewById(id);
      if (includeBack == null) {
        break missingId;
      }
      // The include's root was found as a plain View; BackBlueBinding.bind then resolves the views
      // inside it.
      BackBlueBinding binding_includeBack = BackBlueBinding.bind(includeBack);

      id = R.id.progress_load_schemes;
      ProgressBar progressLoadSchemes = rootView.findViewById(id);
      if (progressLoadSchemes == null) {
        break missingId;
      }

      id = R.id.recycler_schemes;
      RecyclerView recyclerSchemes = rootView.findViewById(id);
      if (recyclerSchemes == null) {
        break missingId;
      }

      id = R.id.shimmer_layout;
      ShimmerFrameLayout shimmerLayout = rootView.findViewById(id);
      if (shimmerLayout == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      // txt_header is the last lookup, so it is reported only if every earlier view was found.
      id = R.id.txt_header;
      TextView txtHeader = rootView.findViewById(id);
      if (txtHeader == null) {
        break missingId;
      }

      // The root cast requires a LinearLayout; a different root type throws ClassCastException
      // after all lookups have passed.
      return new SchemeListFragmentBinding((LinearLayout) rootView, appBarLayout2, constraintLayout3,
          binding_includeBack, progressLoadSchemes, recyclerSchemes, shimmerLayout, toolbar,
          txtHeader);
    }
    // Turns the failing id into its resource entry name. For example, a missing shimmer_layout
    // yields a message ending with that name, and the exception is a NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
