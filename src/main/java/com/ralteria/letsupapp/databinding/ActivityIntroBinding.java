/*
 * Binds the intro screen layout to typed fields. The inflate methods build the view tree from
 * R.layout.activity_intro and hand its root to bind, and bind can also be called on a tree that is
 * already inflated. bind looks up five child views by ID and stores them, with the RelativeLayout
 * root, in final fields. Any missing ID ends in a NullPointerException, so every field is non-null
 * once an instance exists.
 */
package com.ralteria.letsupapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewpager.widget.ViewPager;

import com.ralteria.letsupapp.R;

public final class ActivityIntroBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout bottomView;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final AppCompatButton signInButton;

  @NonNull
  public final AppCompatButton signUpButton;

  @NonNull
  public final ViewPager viewPager;

  private ActivityIntroBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout bottomView, @NonNull LinearLayout linearLayout,
      @NonNull AppCompatButton signInButton, @NonNull AppCompatButton signUpButton,
      @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.bottomView = bottomView;
    this.linearLayout = linearLayout;
    this.signInButton = signInButton;
    this.signUpButton = signUpButton;
    this.viewPager = viewPager;
  }

  @NonNull
  public View getRoot() {
    // Returns the same RelativeLayout that getRoot_2 returns, typed only as a plain View.
    return getRoot_2();
  }

  @NonNull
  public RelativeLayout getRoot_2() {
    return rootView;
  }

  @NonNull
  public static ActivityIntroBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityIntroBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false stops the inflater from attaching the tree itself, while a non-null parent
    // still supplies the layout params. The addView below attaches only on request, so
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_intro, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityIntroBinding bind(@NonNull View rootView) {
    int id;
    // Each step writes its ID into id before searching. The first null breaks out of the labelled
    // block with id still naming that view, so the exception reports the first missing ID in this
    // order. For example, with bottom_view and linearLayout present but signInButton absent, id
    // ends as R.id.signInButton.
    missingId: {
      id = R.id.bottom_view;
      LinearLayout bottomView = rootView.findViewById(id);
      if (bottomView == null) {
        break missingId;
      }

      id = R.id.linearLayout;
      LinearLayout linearLayout = rootView.findViewById(id);
      if (linearLayout == null) {
        break missingId;
      }

      id = R.id.signInButton;
      AppCompatButton signInButton = rootView.findViewById(id);
      if (signInButton == null) {
        break missingId;
      }

      id = R.id.signUpButton;
      AppCompatButton signUpButton = rootView.findViewById(id);
      if (signUpButton == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager viewPager = rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      return new ActivityIntroBinding((RelativeLayout) rootView, bottomView, linearLayout,
          signInButton, signUpButton, viewPager);
    }
    // getResourceName turns the int ID back into its package:id/name form for the message. The
    // label and this local share the name missingId legally, because labels and variables live in
    // separate namespaces.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
