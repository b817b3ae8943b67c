/*
 * Gives typed access to the views of the scheme_categories_fragment layout: its app bar,
 * constraint layout, toolbar, scheme RecyclerView and the included back layout. Both inflate
 * overloads build the view tree and pass it to bind. bind looks up each required view by id in a
 * fixed order and stops at the first one it cannot find. Only a fully resolved tree reaches the
 * private constructor, so every public field is non-null once an instance exists.
 */
package com.ralteria.letsupapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.ralteria.letsupapp.R;

public final class SchemeCategoriesFragmentBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout2;

  @NonNull
  public final ConstraintLayout constraintLayout3;

  @NonNull
  public final BackBlueBinding includeBack;

  @NonNull
  public final RecyclerView recyclerSchemes;

  @NonNull
  public final Toolbar toolbar;

  private SchemeCategoriesFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull AppBarLayout appBarLayout2, @NonNull ConstraintLayout constraintLayout3,
      @NonNull BackBlueBinding includeBack, @NonNull RecyclerView recyclerSchemes,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.appBarLayout2 = appBarLayout2;
    this.constraintLayout3 = constraintLayout3;
    this.includeBack = includeBack;
    this.recyclerSchemes = recyclerSchemes;
    this.toolbar = toolbar;
  }

  @NonNull
  public View getRoot() {
    // Delegates to getRoot_2, so both getters return the same LinearLayout; call getRoot_2 when
    // the LinearLayout type is needed.
    return getRoot_2();
  }

  @NonNull
  public LinearLayout getRoot_2() {
    return rootView;
  }

  @NonNull
  public static SchemeCategoriesFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the new root gets no layout params from a container and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SchemeCategoriesFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false even when attaching, so parent only supplies layout params
    // and the addView below does the attaching. When attachToParent is true, parent must be
    // non-null.
    View root = inflater.inflate(R.layout.scheme_categories_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SchemeCategoriesFragmentBinding bind(@NonNull View rootView) {
    // id is set before each lookup, so on a break it still names the first view that was not
    // found, and the error message below is built from it.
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
      // The include is found as a plain View and then wrapped by BackBlueBinding.bind, which
      // resolves the include's own children.
      BackBlueBinding binding_includeBack = BackBlueBinding.bind(includeBack);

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

      // The cast requires the layout root to be a LinearLayout; any other root type throws
      // ClassCastException here, after all lookups have passed.
      return new SchemeCategoriesFragmentBinding((LinearLayout) rootView, appBarLayout2,
          constraintLayout3, binding_includeBack, recyclerSchemes, toolbar);
    }
    // Reached only through a break. For example, if recycler_schemes is absent, id equals
    // R.id.recycler_schemes and the message ends with that entry's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
