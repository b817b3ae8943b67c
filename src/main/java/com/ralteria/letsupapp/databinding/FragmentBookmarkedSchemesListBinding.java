/*
 * Binds the bookmarked-schemes layout to typed references. inflate builds the view tree from
 * R.layout.fragment_bookmarked_schemes_list and hands its root to bind. bind looks up each
 * required child by id and stores it in a final public field. The included back layout is wrapped
 * in its own BackBlueBinding rather than kept as a bare view. Callers use getRoot for the whole
 * tree and the fields for the toolbar, header, list and progress bar. A missing id makes bind
 * throw instead of returning a partly filled object.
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
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.ralteria.letsupapp.R;

public final class FragmentBookmarkedSchemesListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout2;

  @NonNull
  public final ConstraintLayout constraintLayout3;

  /**
   * Wraps the included back layout; its children are reached through this nested binding, built by
   * BackBlueBinding.bind from the view found under include_back.
   */
  @NonNull
  public final BackBlueBinding includeBack;

  @NonNull
  public final ProgressBar progressLoadSchemes;

  @NonNull
  public final RecyclerView recyclerSchemes;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView txtHeader;

  private FragmentBookmarkedSchemesListBinding(@NonNull LinearLayout rootView,
      @NonNull AppBarLayout appBarLayout2, @NonNull ConstraintLayout constraintLayout3,
      @NonNull BackBlueBinding includeBack, @NonNull ProgressBar progressLoadSchemes,
      @NonNull RecyclerView recyclerSchemes, @NonNull Toolbar toolbar,
      @NonNull TextView txtHeader) {
    this.rootView = rootView;
    this.appBarLayout2 = appBarLayout2;
    this.constraintLayout3 = constraintLayout3;
    this.includeBack = includeBack;
    this.progressLoadSchemes = progressLoadSchemes;
    this.recyclerSchemes = recyclerSchemes;
    this.toolbar = toolbar;
    this.txtHeader = txtHeader;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBookmarkedSchemesListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBookmarkedSchemesListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always passed false and attaching is done by hand below, so root is the
    // layout's own root and not the parent that an attaching inflate would return; bind needs the
    // layout root. When attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    View root = inflater.inflate(R.layout.fragment_bookmarked_schemes_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBookmarkedSchemesListBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the error.
    int id;
    // A break from this labeled block skips the constructor call and falls through to the throw,
    // with id still holding the id whose lookup failed; for example, a null toolbar leaves id at
    // R.id.toolbar.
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

      id = R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.txt_header;
      TextView txtHeader = rootView.findViewById(id);
      if (txtHeader == null) {
        break missingId;
      }

      // The cast assumes the layout root is a LinearLayout; any other root type throws
      // ClassCastException here.
      return new FragmentBookmarkedSchemesListBinding((LinearLayout) rootView, appBarLayout2,
          constraintLayout3, binding_includeBack, progressLoadSchemes, recyclerSchemes, toolbar,
          txtHeader);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
