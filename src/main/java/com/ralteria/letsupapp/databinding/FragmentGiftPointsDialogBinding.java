/*
 * Binds the gift points dialog layout to typed fields for the gift button, a Lottie animation, two
 * text input layouts for mobile and points, and three text views. inflate builds the tree from
 * R.layout.fragment_gift_points_dialog and passes its ConstraintLayout root to bind. bind resolves
 * seven children in a fixed order and builds the binding only when every one is present. The first
 * missing id stops the search and is named in a NullPointerException.
 */
package com.ralteria.letsupapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputLayout;
import com.ralteria.letsupapp.R;

public final class FragmentGiftPointsDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton giftPointsButton;

  @NonNull
  public final LottieAnimationView lottieAnimationView;

  /**
   * The TextInputLayout wrappers are bound, not their inner edit texts, so typed input is reached
   * through these layouts.
   */
  @NonNull
  public final TextInputLayout mobileTextInputLayout;

  @NonNull
  public final TextView remainingPointsTextView;

  @NonNull
  public final TextInputLayout sharePointsTextInputLayout;

  @NonNull
  public final TextView textView30;

  @NonNull
  public final TextView textView37;

  /**
   * Private, so instances come only from bind, once all seven lookups succeed.
   */
  private FragmentGiftPointsDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton giftPointsButton,
      @NonNull LottieAnimationView lottieAnimationView,
      @NonNull TextInputLayout mobileTextInputLayout,
      @NonNull TextView remainingPointsTextView,
      @NonNull TextInputLayout sharePointsTextInputLayout, @NonNull TextView textView30,
      @NonNull TextView textView37) {
    this.rootView = rootView;
    this.giftPointsButton = giftPointsButton;
    this.lottieAnimationView = lottieAnimationView;
    this.mobileTextInputLayout = mobileTextInputLayout;
    this.remainingPointsTextView = remainingPointsTextView;
    this.sharePointsTextInputLayout = sharePointsTextInputLayout;
    this.textView30 = textView30;
    this.textView37 = textView37;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGiftPointsDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGiftPointsDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false to the inflater and attaching afterwards keeps root as the dialog's
    // ConstraintLayout, which bind casts. A true attachToParent with a null parent throws at
    // addView.
    View root = inflater.inflate(R.layout.fragment_gift_points_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGiftPointsDialogBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the error.
    int id;
    // Lookups run in field order, so a layout missing both textView30 and textView37 reports only
    // textView30: its null check breaks first, with id set to R.id.textView30.
    missingId: {
      id = R.id.giftPointsButton;
      MaterialButton giftPointsButton = rootView.findViewById(id);
      if (giftPointsButton == null) {
        break missingId;
      }

      id = R.id.lottieAnimationView;
      LottieAnimationView lottieAnimationView = rootView.findViewById(id);
      if (lottieAnimationView == null) {
        break missingId;
      }

      id = R.id.mobileTextInputLayout;
      TextInputLayout mobileTextInputLayout = rootView.findViewById(id);
      if (mobileTextInputLayout == null) {
        break missingId;
      }

      id = R.id.remainingPointsTextView;
      TextView remainingPointsTextView = rootView.findViewById(id);
      if (remainingPointsTextView == null) {
        break missingId;
      }

      id = R.id.sharePointsTextInputLayout;
      TextInputLayout sharePointsTextInputLayout = rootView.findViewById(id);
      if (sharePointsTextInputLayout == null) {
        break missingId;
      }

      id = R.id.textView30;
      TextView textView30 = rootView.findViewById(id);
      if (textView30 == null) {
        break missingId;
      }

      id = R.id.textView37;
      TextView textView37 = rootView.findViewById(id);
      if (textView37 == null) {
        break missingId;
      }

      // Every local here is non-null, matching the @NonNull fields; the cast requires a
      // ConstraintLayout root.
      return new FragmentGiftPointsDialogBinding((ConstraintLayout) rootView, giftPointsButton,
          lottieAnimationView, mobileTextInputLayout, remainingPointsTextView,
          sharePointsTextInputLayout, textView30, textView37);
    }
    // The failed id is turned into its package:type/entry resource name, so the message shows the
    // missing view by name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
