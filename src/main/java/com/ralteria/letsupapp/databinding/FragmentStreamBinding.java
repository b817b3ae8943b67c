/*
 * Holds direct references to the views of the fragment_stream layout so callers can reach them
 * without repeated lookups. A caller either inflates the layout through one of the inflate
 * overloads, which both end in bind, or passes an already inflated root to bind. bind looks up
 * thirteen child views by id in a fixed order, wraps the include_back view in its own
 * BackBlueBinding, and throws as soon as one lookup fails, so a returned instance never holds a
 * null field. getRoot hands back the CoordinatorLayout the lookups started from.
 */
package com.ralteria.letsupapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.airbnb.lottie.LottieAnimationView;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.ralteria.letsupapp.R;

public final class FragmentStreamBinding {
  /**
   * Kept private and exposed only through getRoot; it is the view bind was given, cast to
   * CoordinatorLayout.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout2;

  @NonNull
  public final ConstraintLayout constraintLayout3;

  @NonNull
  public final ImageView imageView15;

  @NonNull
  public final ImageView imgChangeLang;

  /**
   * Holds the nested binding built from the include_back view rather than that view itself, so the
   * included layout's children are reached through this object.
   */
  @NonNull
  public final BackBlueBinding includeBack;

  @NonNull
  public final RecyclerView recyclerTabs;

  @NonNull
  public final ShimmerFrameLayout shimmerView;

  @NonNull
  public final LottieAnimationView spinAnimation;

  @NonNull
  public final View spinFabButton;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final ImageView txtHeader;

  @NonNull
  public final View viewAllStream;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Only bind calls this private constructor, and only after every lookup has succeeded, so each
   * argument is non-null.
   */
  private FragmentStreamBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appBarLayout2, @NonNull ConstraintLayout constraintLayout3,
      @NonNull ImageView imageView15, @NonNull ImageView imgChangeLang,
      @NonNull BackBlueBinding includeBack, @NonNull RecyclerView recyclerTabs,
      @NonNull ShimmerFrameLayout shimmerView, @NonNull LottieAnimationView spinAnimation,
      @NonNull View spinFabButton, @NonNull Toolbar toolbar, @NonNull ImageView txtHeader,
      @NonNull View viewAllStream, @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.appBarLayout2 = appBarLayout2;
    this.constraintLayout3 = constraintLayout3;
    this.imageView15 = imageView15;
    this.imgChangeLang = imgChangeLang;
    this.includeBack = includeBack;
    this.recyclerTabs = recyclerTabs;
    this.shimmerView = shimmerView;
    this.spinAnimation = spinAnimation;
    this.spinFabButton = spinFabButton;
    this.toolbar = toolbar;
    this.txtHeader = txtHeader;
    this.viewAllStream = viewAllStream;
    this.viewPager = viewPager;
  }

  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentStreamBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentStreamBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false and attaches by hand below, so here the parent only
    // supplies layout params; with attachToParent true a null parent makes addView throw
    // NullPointerException.
    View root = inflater.inflate(R.layout.fragment_stream, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentStreamBinding bind(@NonNull View rootView) {
    // Any missing view breaks out so its resource name can be reported.
    int id;
    // id is reassigned before every lookup, so when a lookup returns null and the block is left,
    // id still names the view that was missing; lookups stop at the first miss.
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

      id = R.id.imageView15;
      ImageView imageView15 = rootView.findViewById(id);
      if (imageView15 == null) {
        break missingId;
      }

      id = R.id.img_change_lang;
      ImageView imgChangeLang = rootView.findViewById(id);
      if (imgChangeLang == null) {
        break missingId;
      }

      id = R.id.include_back;
      View includeBack = rootView.findViewById(id);
      if (includeBack == null) {
        break missingId;
      }
      // BackBlueBinding.bind is given the found include root, and the resulting binding object,
      // not the raw view, is what this instance stores.
      BackBlueBinding binding_includeBack = BackBlueBinding.bind(includeBack);

      id = R.id.recycler_tabs;
      RecyclerView recyclerTabs = rootView.findViewById(id);
      if (recyclerTabs == null) {
        break missingId;
      }

      id = R.id.shimmerView;
      ShimmerFrameLayout shimmerView = rootView.findViewById(id);
      if (shimmerView == null) {
        break missingId;
      }

      id = R.id.spin_animation;
      LottieAnimationView spinAnimation = rootView.findViewById(id);
      if (spinAnimation == null) {
        break missingId;
      }

      id = R.id.spin_fab_button;
      View spinFabButton = rootView.findViewById(id);
      if (spinFabButton == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.txt_header;
      ImageView txtHeader = rootView.findViewById(id);
      if (txtHeader == null) {
        break missingId;
      }

      id = R.id.view_all_stream;
      View viewAllStream = rootView.findViewById(id);
      if (viewAllStream == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager viewPager = rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups succeeded; the cast throws ClassCastException if
      // bind was given a root that is not a CoordinatorLayout.
      return new FragmentStreamBinding((CoordinatorLayout) rootView, appBarLayout2,
          constraintLayout3, imageView15, imgChangeLang, binding_includeBack, recyclerTabs,
          shimmerView, spinAnimation, spinFabButton, toolbar, txtHeader, viewAllStream, viewPager);
    }
    // getResourceName turns the int id into its package:type/entry form; for example, if
    // recycler_tabs is absent, the message ends with the app package followed by
    // :id/recycler_tabs.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
