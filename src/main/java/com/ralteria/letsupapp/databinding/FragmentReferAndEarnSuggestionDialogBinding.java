/*
 * Inflates the fragment_refer_and_earn_suggestion_dialog layout and keeps typed references to its
 * root ConstraintLayout and four child views. Both inflate overloads end in bind. bind looks each
 * view up by id once, then either builds the holder or throws, naming the first id it could not
 * find. Callers pass getRoot to their dialog or fragment and use the public fields instead of
 * repeated findViewById calls.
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
import com.ralteria.letsupapp.R;

public final class FragmentReferAndEarnSuggestionDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LottieAnimationView lottieAnimationView2;

  @NonNull
  public final MaterialButton referNowButton;

  @NonNull
  public final TextView textView22;

  @NonNull
  public final TextView textView23;

  /**
   * Private, so every instance comes from bind, which has already checked that none of these views
   * is null.
   */
  private FragmentReferAndEarnSuggestionDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull LottieAnimationView lottieAnimationView2, @NonNull MaterialButton referNowButton,
      @NonNull TextView textView22, @NonNull TextView textView23) {
    this.rootView = rootView;
    this.lottieAnimationView2 = lottieAnimationView2;
    this.referNowButton = referNowButton;
    this.textView22 = textView22;
    this.textView23 = textView23;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentReferAndEarnSuggestionDialogBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With no parent, LayoutInflater does not turn the root's layout_ attributes into
    // LayoutParams, so the root is only sized once some container adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentReferAndEarnSuggestionDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false still lets parent supply LayoutParams for the root. Attaching is done by hand
    // below because inflating with true would return parent, and bind needs the layout root.
    View root = inflater.inflate(R.layout.fragment_refer_and_earn_suggestion_dialog, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentReferAndEarnSuggestionDialogBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.lottieAnimationView2;
      LottieAnimationView lottieAnimationView2 = rootView.findViewById(id);
      if (lottieAnimationView2 == null) {
        break missingId;
      }

      id = R.id.refer_now_button;
      MaterialButton referNowButton = rootView.findViewById(id);
      if (referNowButton == null) {
        break missingId;
      }

      id = R.id.textView22;
      TextView textView22 = rootView.findViewById(id);
      if (textView22 == null) {
        break missingId;
      }

      id = R.id.textView23;
      TextView textView23 = rootView.findViewById(id);
      if (textView23 == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a ConstraintLayout.
      return new FragmentReferAndEarnSuggestionDialogBinding((ConstraintLayout) rootView,
          lottieAnimationView2, referNowButton, textView22, textView23);
    }
    // Reached only through a break, so id still holds the lookup that failed. If
    // lottieAnimationView2 exists but the button does not, this is R.id.refer_now_button, and
    // getResourceName gives its package:type/entry text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
