/*
 * Binds the city news screen from `R.layout.activity_city_news`, whose `CoordinatorLayout` root
 * holds eight bound children. These are an app bar, a constraint layout, a search icon, the
 * included back layout, a city tab strip, a toolbar, header text and a view pager. `bind` looks
 * them up in that order, wraps `include_back` in a `BackBlueBinding`, and throws a
 * `NullPointerException` naming the first id it cannot find. Callers reach the views through the
 * final fields and the root through `getRoot`.
 */
package com.ralteria.letsupapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.ralteria.letsupapp.R;

public final class ActivityCityNewsBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout2;

  @NonNull
  public final ConstraintLayout constraintLayout3;

  @NonNull
  public final ImageView imgSearch;

  /**
   * A binding object for the included back layout, rather than the view found at `include_back`.
   */
  @NonNull
  public final BackBlueBinding includeBack;

  @NonNull
  public final TabLayout tabCities;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView txtHeader;

  @NonNull
  public final ViewPager viewPager;

  private ActivityCityNewsBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appBarLayout2, @NonNull ConstraintLayout constraintLayout3,
      @NonNull ImageView imgSearch, @NonNull BackBlueBinding includeBack,
      @NonNull TabLayout tabCities, @NonNull Toolbar toolbar, @NonNull TextView txtHeader,
      @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.appBarLayout2 = appBarLayout2;
    this.constraintLayout3 = constraintLayout3;
    this.imgSearch = imgSearch;
    this.includeBack = includeBack;
    this.tabCities = tabCities;
    this.toolbar = toolbar;
    this.txtHeader = txtHeader;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCityNewsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is returned detached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCityNewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // `attachToParent` is handled after inflation. A true value with a null parent throws a
    // `NullPointerException` at `addView`.
    View root = inflater.inflate(R.layout.activity_city_news, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCityNewsBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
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

      id = R.id.img_search;
      ImageView imgSearch = rootView.findViewById(id);
      if (imgSearch == null) {
        break missingId;
      }

      id = R.id.include_back;
      View includeBack = rootView.findViewById(id);
      if (includeBack == null) {
        break missingId;
      }
      // This is reached only once `include_back` exists. The nested `bind`'s own exceptions
      // propagate without the missing-id message.
      BackBlueBinding includeBackBinding = BackBlueBinding.bind(includeBack);

      id = R.id.tab_cities;
      TabLayout tabCities = rootView.findViewById(id);
      if (tabCities == null) {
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

      id = R.id.view_pager;
      ViewPager viewPager = rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      // The cast requires a `CoordinatorLayout` root and throws `ClassCastException` for any other
      // root type.
      return new ActivityCityNewsBinding((CoordinatorLayout) rootView, appBarLayout2,
          constraintLayout3, imgSearch, includeBackBinding, tabCities, toolbar, txtHeader,
          viewPager);
    }
    // `id` names the first absent view. With `toolbar` missing, `tab_cities` has been found,
    // `txt_header` and `view_pager` are never checked, and the message names `R.id.toolbar`.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
