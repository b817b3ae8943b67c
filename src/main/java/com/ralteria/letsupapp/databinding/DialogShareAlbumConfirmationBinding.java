/*
 * Wraps the dialog_share_album_confirmation layout, whose RelativeLayout root holds a Lottie
 * animation view and two buttons, in one object with final view fields. Both inflate overloads end
 * in bind, the only path to the private constructor, so every instance holds non-null views found
 * under one root. A layout lacking any of them throws instead of giving a partial binding.
 */
package com.ralteria.letsupapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.ralteria.letsupapp.R;

public final class DialogShareAlbumConfirmationBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LottieAnimationView animationView;

  @NonNull
  public final AppCompatButton entireAlbumButton;

  @NonNull
  public final AppCompatButton singleShortButton;

  /**
   * Private so instances come only from bind, after every lookup has succeeded.
   */
  private DialogShareAlbumConfirmationBinding(@NonNull RelativeLayout rootView,
      @NonNull LottieAnimationView animationView, @NonNull AppCompatButton entireAlbumButton,
      @NonNull AppCompatButton singleShortButton) {
    this.rootView = rootView;
    this.animationView = animationView;
    this.entireAlbumButton = entireAlbumButton;
    this.singleShortButton = singleShortButton;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogShareAlbumConfirmationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is given to the inflater but never attached there; attaching is done by hand below,
   * so attachToParent true needs a non-null parent or addView throws a NullPointerException.
   */
  @NonNull
  public static DialogShareAlbumConfirmationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_share_album_confirmation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogShareAlbumConfirmationBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Lookups run in field order and stop at the first miss: if animation_view is found but
    // entire_album_button is not, id still holds entire_album_button's id when the block is left,
    // and that name is reported.
    missingId: {
      id = R.id.animation_view;
      LottieAnimationView animationView = rootView.findViewById(id);
      if (animationView == null) {
        break missingId;
      }

      id = R.id.entire_album_button;
      AppCompatButton entireAlbumButton = rootView.findViewById(id);
      if (entireAlbumButton == null) {
        break missingId;
      }

      id = R.id.single_short_button;
      AppCompatButton singleShortButton = rootView.findViewById(id);
      if (singleShortButton == null) {
        break missingId;
      }

      // The cast assumes the layout root is a RelativeLayout; any other root type throws
      // ClassCastException here.
      return new DialogShareAlbumConfirmationBinding((RelativeLayout) rootView, animationView,
          entireAlbumButton, singleShortButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
