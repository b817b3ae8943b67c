/*
 * Gives typed access to the views of the short_action_bar layout, whose root is itself an
 * AppBarLayout. The root holds a toolbar, a constraint layout, a language-change image, a back
 * include and a header image. bind casts the root instead of looking it up, then resolves four
 * views by id in order and wraps the include in BackBlueBinding. The first missing id ends binding
 * with a NullPointerException that names it.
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

import com.google.android.material.appbar.AppBarLayout;
import com.ralteria.letsupapp.R;

public final class ShortActionBarBinding {
  @NonNull
  private final AppBarLayout rootView;

  /**
   * Refers to the same object as rootView; both are casts of the view passed to bind.
   */
  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final ConstraintLayout constraintLayout3;

  @NonNull
  public final ImageView imgChangeLang;

  @NonNull
  public final BackBlueBinding includeBack;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Typed as ImageView, so the txt_header element in the layout must be an ImageView or a subclass
   * of it.
   */
  @NonNull
  public final ImageView txtHeader;

  private ShortActionBarBinding(@NonNull AppBarLayout rootView, @NonNull AppBarLayout appBarLayout,
      @NonNull ConstraintLayout constraintLayout3, @NonNull ImageView imgChangeLang,
      @NonNull BackBlueBinding includeBack, @NonNull Toolbar toolbar,
      @NonNull ImageView txtHeader) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.constraintLayout3 = constraintLayout3;
    this.imgChangeLang = imgChangeLang;
    this.includeBack = includeBack;
    this.toolbar = toolbar;
    this.txtHeader = txtHeader;
  }

  @NonNull
  public View getRoot() {
    // Returns the same AppBarLayout as getRoot_2 and as the appBarLayout field, typed only as
    // View.
    return getRoot_2();
  }

  @NonNull
  public AppBarLayout getRoot_2() {
    return rootView;
  }

  @NonNull
  public static ShortActionBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShortActionBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false; parent only supplies layout params, and the addView below attaches
    // the root only when asked, which needs a non-null parent.
    View root = inflater.inflate(R.layout.short_action_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShortActionBarBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root view itself is the app bar layout
      AppBarLayout appBarLayout = (AppBarLayout) rootView;

      // The root cast above runs before any id check, so a root that is not an AppBarLayout throws
      // ClassCastException instead of the missing-id NullPointerException.
      id = R.id.constraintLayout3;
      ConstraintLayout constraintLayout3 = rootView.findViewById(id);
      if (constraintLayout3 == null) {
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
      // The include is wrapped by BackBlueBinding.bind, which resolves the include's own children.
      BackBlueBinding binding_includeBack = BackBlueBinding.bind(includeBack);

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

      // rootView is cast a second time, so the rootView and appBarLayout fields end up holding the
      // same instance.
      return new ShortActionBarBinding((AppBarLayout) rootView, appBarLayout, constraintLayout3,
          imgChangeLang, binding_includeBack, toolbar, txtHeader);
    }
    // Reached only by a break, with id still set to the view that was not found. For example, a
    // missing img_change_lang is reported even if toolbar is also absent, because img_change_lang
    // is checked first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
