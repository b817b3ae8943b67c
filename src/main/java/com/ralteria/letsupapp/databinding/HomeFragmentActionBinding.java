/*
 * Gives typed access to the home_fragment_action layout, whose root is an AppBarLayout holding a
 * collapsing toolbar, a ConstraintLayout and three ImageViews. An instance comes from inflate,
 * which inflates the layout and hands its root to bind, or from bind called directly. bind
 * resolves four children by id and throws on the first one missing. It fills appBarLayout with the
 * root itself rather than with a lookup.
 */
package com.ralteria.letsupapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.ralteria.letsupapp.R;

public final class HomeFragmentActionBinding implements ViewBinding {
  @NonNull
  private final AppBarLayout rootView;

  /**
   * The same object as rootView; both are set from casts of the root in bind.
   */
  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final CollapsingToolbarLayout collapseToolbar;

  @NonNull
  public final ConstraintLayout constainAppBar;

  @NonNull
  public final ImageView imgChangeLangIcon;

  @NonNull
  public final ImageView imgDrawerControl;

  @NonNull
  public final ImageView imgSearchIcon;

  /**
   * Private; reached only from bind once every lookup has passed.
   */
  private HomeFragmentActionBinding(@NonNull AppBarLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull CollapsingToolbarLayout collapseToolbar,
      @NonNull ConstraintLayout constainAppBar, @NonNull ImageView imgChangeLangIcon,
      @NonNull ImageView imgDrawerControl, @NonNull ImageView imgSearchIcon) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.collapseToolbar = collapseToolbar;
    this.constainAppBar = constainAppBar;
    this.imgChangeLangIcon = imgChangeLangIcon;
    this.imgDrawerControl = imgDrawerControl;
    this.imgSearchIcon = imgSearchIcon;
  }

  @Override
  @NonNull
  public AppBarLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeFragmentActionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeFragmentActionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attached by the inflater; a non-null parent only supplies layout params, and
    // attachToParent true needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.home_fragment_action, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeFragmentActionBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which names it in the error.
    int id;
    missingId: {
      // This cast sets no id, so a root that is not an AppBarLayout fails here with
      // ClassCastException before any child is checked.
      AppBarLayout appBarLayout = (AppBarLayout) rootView;

      // From here, lookups stop at the first absence; if both img_search_icon and collapse_toolbar
      // were missing, collapse_toolbar would be reported.
      id = R.id.collapse_toolbar;
      CollapsingToolbarLayout collapseToolbar = rootView.findViewById(id);
      if (collapseToolbar == null) {
        break missingId;
      }

      id = R.id.constain_app_bar;
      ConstraintLayout constainAppBar = rootView.findViewById(id);
      if (constainAppBar == null) {
        break missingId;
      }

      id = R.id.img_change_lang_icon;
      ImageView imgChangeLangIcon = rootView.findViewById(id);
      if (imgChangeLangIcon == null) {
        break missingId;
      }

      id = R.id.img_drawer_control;
      ImageView imgDrawerControl = rootView.findViewById(id);
      if (imgDrawerControl == null) {
        break missingId;
      }

      id = R.id.img_search_icon;
      ImageView imgSearchIcon = rootView.findViewById(id);
      if (imgSearchIcon == null) {
        break missingId;
      }

      // The root is cast a second time, so it fills both the private root and appBarLayout.
      return new HomeFragmentActionBinding((AppBarLayout) rootView, appBarLayout, collapseToolbar,
          constainAppBar, imgChangeLangIcon, imgDrawerControl, imgSearchIcon);
    }
    // getResourceName gives package:type/entry, so the message ends with the missing entry, such
    // as id/img_drawer_control.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
