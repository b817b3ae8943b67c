/*
 * Binds the content_main layout: a bottom navigation bar, a bottom FrameLayout, a main container,
 * a generic LinearLayout area and a progress bar inside a ConstraintLayout root. inflate reads the
 * layout and hands it to bind. bind checks five IDs in order and uses the root itself as
 * coordinatorLayout. The private constructor stores them, and getRoot exposes the root.
 */
package com.ralteria.letsupapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.ralteria.letsupapp.R;

public final class ContentMainBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BottomNavigationView bottomNavigation;

  @NonNull
  public final FrameLayout bottomView;

  /**
   * This is the same object as rootView. bind assigns the cast root here instead of looking up an
   * ID, so no missing-view error can come from this field.
   */
  @NonNull
  public final ConstraintLayout coordinatorLayout;

  @NonNull
  public final LinearLayout genericFragment;

  @NonNull
  public final FrameLayout mainContainer;

  @NonNull
  public final ProgressBar progressBar;

  private ContentMainBinding(@NonNull ConstraintLayout rootView,
      @NonNull BottomNavigationView bottomNavigation, @NonNull FrameLayout bottomView,
      @NonNull ConstraintLayout coordinatorLayout, @NonNull LinearLayout genericFragment,
      @NonNull FrameLayout mainContainer, @NonNull ProgressBar progressBar) {
    this.rootView = rootView;
    this.bottomNavigation = bottomNavigation;
    this.bottomView = bottomView;
    this.coordinatorLayout = coordinatorLayout;
    this.genericFragment = genericFragment;
    this.mainContainer = mainContainer;
    this.progressBar = progressBar;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.content_main, parent, false);
    if (attachToParent) {
      // Attaching happens before bind, so a layout that lacks a view is still left in the parent
      // when bind throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentMainBinding bind(@NonNull View rootView) {
    // Look up each required view; the first one missing is reported by its resource name.
    int id;
    missingId: {
      id = R.id.bottomNavigation;
      BottomNavigationView bottomNavigation = rootView.findViewById(id);
      if (bottomNavigation == null) {
        break missingId;
      }

      id = R.id.bottom_view;
      FrameLayout bottomView = rootView.findViewById(id);
      if (bottomView == null) {
        break missingId;
      }

      // This cast sits between lookups and runs before genericFragment is searched. A root that is
      // not a ConstraintLayout therefore fails with ClassCastException even when the later views
      // exist.
      ConstraintLayout coordinatorLayout = (ConstraintLayout) rootView;

      id = R.id.genericFragment;
      LinearLayout genericFragment = rootView.findViewById(id);
      if (genericFragment == null) {
        break missingId;
      }

      id = R.id.main_container;
      FrameLayout mainContainer = rootView.findViewById(id);
      if (mainContainer == null) {
        break missingId;
      }

      // progressBar is checked last, so when it alone is absent, the message names progressBar
      // only after the other four views were found.
      id = R.id.progressBar;
      ProgressBar progressBar = rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      return new ContentMainBinding((ConstraintLayout) rootView, bottomNavigation, bottomView,
          coordinatorLayout, genericFragment, mainContainer, progressBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
