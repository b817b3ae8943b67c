/*
 * Binds the login screen layout, rooted in a ConstraintLayout, to typed fields. The inflate
 * methods build the tree from R.layout.activity_login and pass its root to bind. bind looks up a
 * FrameLayout container, two Guidelines and a Lottie animation with its LinearLayout holder, then
 * hands them to the private constructor. A missing ID stops binding with a NullPointerException
 * naming that ID.
 */
package com.ralteria.letsupapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import com.airbnb.lottie.LottieAnimationView;
import com.ralteria.letsupapp.R;

public final class ActivityLoginBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout container;

  /**
   * Guidelines are bound like ordinary views, so removing either from the layout makes bind fail
   * even if no code reads the field.
   */
  @NonNull
  public final Guideline guideline4;

  @NonNull
  public final Guideline guideline5;

  @NonNull
  public final LottieAnimationView lottieAnimation;

  @NonNull
  public final LinearLayout lottieAnimationContainer;

  private ActivityLoginBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout container, @NonNull Guideline guideline4, @NonNull Guideline guideline5,
      @NonNull LottieAnimationView lottieAnimation,
      @NonNull LinearLayout lottieAnimationContainer) {
    this.rootView = rootView;
    this.container = container;
    this.guideline4 = guideline4;
    this.guideline5 = guideline5;
    this.lottieAnimation = lottieAnimation;
    this.lottieAnimationContainer = lottieAnimationContainer;
  }

  @NonNull
  public View getRoot() {
    // Returns the same ConstraintLayout that getRoot_2 returns, typed as View.
    return getRoot_2();
  }

  @NonNull
  public ConstraintLayout getRoot_2() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the tree itself. A non-null parent only supplies layout params,
    // and attachment happens through addView below, which needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activity_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order, each setting id first. A null result breaks out with id naming
    // that view, so the message reports the first missing one. For example, an absent
    // lottieAnimation is reported even if lottieAnimationContainer is also absent.
    missingId: {
      id = R.id.container;
      FrameLayout container = rootView.findViewById(id);
      if (container == null) {
        break missingId;
      }

      id = R.id.guideline4;
      Guideline guideline4 = rootView.findViewById(id);
      if (guideline4 == null) {
        break missingId;
      }

      id = R.id.guideline5;
      Guideline guideline5 = rootView.findViewById(id);
      if (guideline5 == null) {
        break missingId;
      }

      id = R.id.lottieAnimation;
      LottieAnimationView lottieAnimation = rootView.findViewById(id);
      if (lottieAnimation == null) {
        break missingId;
      }

      id = R.id.lottieAnimationContainer;
      LinearLayout lottieAnimationContainer = rootView.findViewById(id);
      if (lottieAnimationContainer == null) {
        break missingId;
      }

      return new ActivityLoginBinding((ConstraintLayout) rootView, container, guideline4,
          guideline5, lottieAnimation, lottieAnimationContainer);
    }
    // Reached only through a break. getResourceName turns the stored int ID into its
    // package:id/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
