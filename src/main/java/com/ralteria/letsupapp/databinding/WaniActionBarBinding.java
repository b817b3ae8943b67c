/*
 * Binds the wani_action_bar layout, whose AppBarLayout root contains a toolbar, a
 * ConstraintLayout, two ImageViews and an included back button. bind finds each child by ID in
 * order and throws, naming the first missing ID, if any is absent. The include_back view is
 * wrapped in a nested BackBlueBinding. The root is exposed both privately as rootView and publicly
 * as appBarLayout.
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
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.ralteria.letsupapp.R;

public final class WaniActionBarBinding implements ViewBinding {
  @NonNull
  private final AppBarLayout rootView;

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

  @NonNull
  public final ImageView txtHeader;

  private WaniActionBarBinding(@NonNull AppBarLayout rootView, @NonNull AppBarLayout appBarLayout,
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

  @Override
  @NonNull
  public AppBarLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WaniActionBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WaniActionBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.wani_action_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WaniActionBarBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first missing view.
    int id;
    missingId: {
      // The cast comes before any lookup, so a root that is not an AppBarLayout throws
      // ClassCastException at once.
      AppBarLayout appBarLayout = (AppBarLayout) rootView;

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
      // Called only after the include view is found, so BackBlueBinding.bind never receives null
      // from here.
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

      return new WaniActionBarBinding((AppBarLayout) rootView, appBarLayout, constraintLayout3,
          imgChangeLang, binding_includeBack, toolbar, txtHeader);
    }
    // Resolves the ID left by the break into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
