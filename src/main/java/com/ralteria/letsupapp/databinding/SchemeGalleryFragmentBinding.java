/*
 * Gives typed access to the views of the scheme_gallery_fragment layout, whose root is a
 * FrameLayout. It exposes the app bar, toolbar, search image, back include, a progress bar, a
 * shimmer container, a radio group with central and state buttons, two RecyclerViews for recent
 * schemes and scheme categories, and a no-data text. inflate builds the tree and bind resolves the
 * thirteen id-based views in a fixed order, wrapping the back include in BackBlueBinding. The
 * first missing id ends binding with a NullPointerException that names it.
 */
package com.ralteria.letsupapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.ralteria.letsupapp.R;

public final class SchemeGalleryFragmentBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout2;

  @NonNull
  public final ConstraintLayout constraintLayout3;

  @NonNull
  public final ImageView imgSearchScheme;

  @NonNull
  public final BackBlueBinding includeBack;

  @NonNull
  public final ProgressBar progressLoadSchemes;

  /**
   * Looked up directly by its own id, like radioState, so bind only checks that each button exists
   * and does not check where it sits relative to radioSchemeBelonging.
   */
  @NonNull
  public final RadioButton radioCentral;

  @NonNull
  public final RadioGroup radioSchemeBelonging;

  @NonNull
  public final RadioButton radioState;

  @NonNull
  public final RecyclerView recyclerRecentSchemes;

  @NonNull
  public final RecyclerView recyclerSchemeCategories;

  @NonNull
  public final ShimmerFrameLayout shimmerLayout;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView txtNoDataFound;

  private SchemeGalleryFragmentBinding(@NonNull FrameLayout rootView,
      @NonNull AppBarLayout appBarLayout2, @NonNull ConstraintLayout constraintLayout3,
      @NonNull ImageView imgSearchScheme, @NonNull BackBlueBinding includeBack,
      @NonNull ProgressBar progressLoadSchemes, @NonNull RadioButton radioCentral,
      @NonNull RadioGroup radioSchemeBelonging, @NonNull RadioButton radioState,
      @NonNull RecyclerView recyclerRecentSchemes, @NonNull RecyclerView recyclerSchemeCategories,
      @NonNull ShimmerFrameLayout shimmerLayout, @NonNull Toolbar toolbar,
      @NonNull TextView txtNoDataFound) {
    this.rootView = rootView;
    this.appBarLayout2 = appBarLayout2;
    this.constraintLayout3 = constraintLayout3;
    this.imgSearchScheme = imgSearchScheme;
    this.includeBack = includeBack;
    this.progressLoadSchemes = progressLoadSchemes;
    this.radioCentral = radioCentral;
    this.radioSchemeBelonging = radioSchemeBelonging;
    this.radioState = radioState;
    this.recyclerRecentSchemes = recyclerRecentSchemes;
    this.recyclerSchemeCategories = recyclerSchemeCategories;
    this.shimmerLayout = shimmerLayout;
    this.toolbar = toolbar;
    this.txtNoDataFound = txtNoDataFound;
  }

  @NonNull
  public View getRoot() {
    // Returns the same FrameLayout as getRoot_2, typed only as View.
    return getRoot_2();
  }

  @NonNull
  public FrameLayout getRoot_2() {
    return rootView;
  }

  @NonNull
  public static SchemeGalleryFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the returned root is detached and has no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SchemeGalleryFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so parent only supplies layout params and attaching is left to the
    // addView below. parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.scheme_gallery_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SchemeGalleryFragmentBinding bind(@NonNull View rootView) {
    // id is updated before every lookup; after a break it still holds the failing view's id, which
    // the code after the block turns into a resource name.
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

      id = R.id.img_search_scheme;
      ImageView imgSearchScheme = rootView.findViewById(id);
      if (imgSearchScheme == null) {
        break missingId;
      }

      id = R.id.include_back;
      View includeBack = rootView.findViewById(id);
      if (includeBack == null) {
        break missingId;
      }
      // The include is resolved as a plain View and handed to BackBlueBinding.bind, which binds
      // the include's own child views.
      BackBlueBinding binding_includeBack = BackBlueBinding.bind(includeBack);

      id = R.id.progress_load_schemes;
      ProgressBar progressLoadSchemes = rootView.findViewById(id);
      if (progressLoadSchemes == null) {
        break missingId;
      }

      id = R.id.radio_central;
      RadioButton radioCentral = rootView.findViewById(id);
      if (radioCentral == null) {
        break missingId;
      }

      id = R.id.radio_scheme_belonging;
      RadioGroup radioSchemeBelonging = rootView.findViewById(id);
      if (radioSchemeBelonging == null) {
        break missingId;
      }

      id = R.id.radio_state;
      RadioButton radioState = rootView.findViewById(id);
      if (radioState == null) {
        break missingId;
      }

      id = R.id.recycler_recent_schemes;
      RecyclerView recyclerRecentSchemes = rootView.findViewById(id);
      if (recyclerRecentSchemes == null) {
        break missingId;
      }

      id = R.id.recycler_scheme_categories;
      RecyclerView recyclerSchemeCategories = rootView.findViewById(id);
      if (recyclerSchemeCategories == null) {
        break missingId;
      }

      id = R.id.shimmer_layout;
      // The assignment to ShimmerFrameLayout means a different view type under shimmer_layout
      // throws ClassCastException here rather than reaching the missing-id path.
      ShimmerFrameLayout shimmerLayout = rootView.findViewById(id);
      if (shimmerLayout == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.txt_no_data_found;
      TextView txtNoDataFound = rootView.findViewById(id);
      if (txtNoDataFound == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups succeed. The root cast requires a FrameLayout; any
      // other root type throws ClassCastException.
      return new SchemeGalleryFragmentBinding((FrameLayout) rootView, appBarLayout2,
          constraintLayout3, imgSearchScheme, binding_includeBack, progressLoadSchemes,
          radioCentral, radioSchemeBelonging, radioState, recyclerRecentSchemes,
          recyclerSchemeCategories, shimmerLayout, toolbar, txtNoDataFound);
    }
    // Reports only the first failure in lookup order. For example, if both toolbar and
    // txt_no_data_found are absent, toolbar is checked first and is the only one named.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
