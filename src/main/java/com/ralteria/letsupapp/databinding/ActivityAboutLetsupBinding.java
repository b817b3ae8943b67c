/*
 * Binding for the activity_about_letsup screen, whose root is a CoordinatorLayout holding an app
 * bar with a collapsing toolbar, a scrolling body of text views, an image, a progress bar and a
 * licence row. The inflate overloads build the layout and pass it to bind. bind finds twelve views
 * by id, reuses the root as coordinatorLayout and returns one object holding them all. If an id
 * cannot be found, it throws a NullPointerException naming the first such id.
 */
package com.ralteria.letsupapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.ralteria.letsupapp.R;

public final class ActivityAboutLetsupBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final CollapsingToolbarLayout collapseToolbar;

  /**
   * Holds the root view itself rather than a looked-up child, so it always equals getRoot().
   */
  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  @NonNull
  public final TextView descriptionTextView;

  @NonNull
  public final TextView descriptionTextView2;

  @NonNull
  public final TextView historyTwo;

  @NonNull
  public final NestedScrollView nested;

  @NonNull
  public final LinearLayout openSourceLicence;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView textView1;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final ImageView userProfileImage;

  @NonNull
  public final TextView welcomText;

  /**
   * The constructor is private, so instances come only from bind, which makes sure every argument
   * is non-null.
   */
  private ActivityAboutLetsupBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull CollapsingToolbarLayout collapseToolbar,
      @NonNull CoordinatorLayout coordinatorLayout, @NonNull TextView descriptionTextView,
      @NonNull TextView descriptionTextView2, @NonNull TextView historyTwo,
      @NonNull NestedScrollView nested, @NonNull LinearLayout openSourceLicence,
      @NonNull ProgressBar progressBar, @NonNull TextView textView1, @NonNull Toolbar toolbar,
      @NonNull ImageView userProfileImage, @NonNull TextView welcomText) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.collapseToolbar = collapseToolbar;
    this.coordinatorLayout = coordinatorLayout;
    this.descriptionTextView = descriptionTextView;
    this.descriptionTextView2 = descriptionTextView2;
    this.historyTwo = historyTwo;
    this.nested = nested;
    this.openSourceLicence = openSourceLicence;
    this.progressBar = progressBar;
    this.textView1 = textView1;
    this.toolbar = toolbar;
    this.userProfileImage = userProfileImage;
    this.welcomText = welcomText;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAboutLetsupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAboutLetsupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated detached, with parent used only for layout parameters. When
    // attachToParent is true the root is added to parent by hand, so parent must not be null in
    // that case.
    View root = inflater.inflate(R.layout.activity_about_letsup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAboutLetsupBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Every lookup below assigns id before searching. When a search returns null and breaks out,
    // id therefore names exactly the view that was missing.
    missingId: {
      id = R.id.appBarLayout;
      AppBarLayout appBarLayout = rootView.findViewById(id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.collapse_toolbar;
      CollapsingToolbarLayout collapseToolbar = rootView.findViewById(id);
      if (collapseToolbar == null) {
        break missingId;
      }

      // No lookup is needed here because the root is the coordinator. The cast throws
      // ClassCastException if bind gets a root of another type, after the two app-bar lookups have
      // already passed.
      CoordinatorLayout coordinatorLayout = (CoordinatorLayout) rootView;

      id = R.id.descriptionTextView;
      TextView descriptionTextView = rootView.findViewById(id);
      if (descriptionTextView == null) {
        break missingId;
      }

      id = R.id.descriptionTextView2;
      TextView descriptionTextView2 = rootView.findViewById(id);
      if (descriptionTextView2 == null) {
        break missingId;
      }

      // findViewById searches the whole subtree, so these views may sit at any depth inside the
      // layout, not only as direct children of the root.
      id = R.id.history_two;
      TextView historyTwo = rootView.findViewById(id);
      if (historyTwo == null) {
        break missingId;
      }

      id = R.id.nested;
      NestedScrollView nested = rootView.findViewById(id);
      if (nested == null) {
        break missingId;
      }

      id = R.id.open_source_licence;
      LinearLayout openSourceLicence = rootView.findViewById(id);
      if (openSourceLicence == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.textView1;
      TextView textView1 = rootView.findViewById(id);
      if (textView1 == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.user_profile_image;
      ImageView userProfileImage = rootView.findViewById(id);
      if (userProfileImage == null) {
        break missingId;
      }

      id = R.id.welcomText;
      TextView welcomText = rootView.findViewById(id);
      if (welcomText == null) {
        break missingId;
      }

      // Reached only when all twelve lookups succeed. rootView is passed both as the root and as
      // coordinatorLayout.
      return new ActivityAboutLetsupBinding((CoordinatorLayout) rootView, appBarLayout,
          collapseToolbar, coordinatorLayout, descriptionTextView, descriptionTextView2, historyTwo,
          nested, openSourceLicence, progressBar, textView1, toolbar, userProfileImage, welcomText);
    }
    // For a missing history_two view, id holds R.id.history_two, and the message ends with the
    // resource name id/history_two after the package prefix.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
