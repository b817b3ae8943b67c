/*
 * Binds the points-earned dialog layout: a ConstraintLayout root with a Lottie animation view, an
 * okay button and two text views. inflate creates the tree from fragment_points_earned_dialog and
 * passes it to bind. bind fetches the four views by id in order and throws on the first one
 * missing, so every field of a returned binding is set.
 */
package com.ralteria.letsupapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.ralteria.letsupapp.R;

public final class FragmentPointsEarnedDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as the Lottie library's LottieAnimationView. bind only finds and stores it, leaving any
   * loading or playing of an animation to callers.
   */
  @NonNull
  public final LottieAnimationView lottieAnimationView3;

  @NonNull
  public final Button okayButton;

  @NonNull
  public final TextView textView27;

  @NonNull
  public final TextView textView28;

  private FragmentPointsEarnedDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull LottieAnimationView lottieAnimationView3, @NonNull Button okayButton,
      @NonNull TextView textView27, @NonNull TextView textView28) {
    this.rootView = rootView;
    this.lottieAnimationView3 = lottieAnimationView3;
    this.okayButton = okayButton;
    this.textView27 = textView27;
    this.textView28 = textView28;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPointsEarnedDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout_ attributes yield no layout params until it is
    // added to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPointsEarnedDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_points_earned_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPointsEarnedDialogBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so a missing one is reported by name.
    int id;
    // The animation view is checked first; if it and okayButton are both missing, the exception
    // names lottieAnimationView3.
    missingId: {
      id = R.id.lottieAnimationView3;
      LottieAnimationView lottieAnimationView3 = rootView.findViewById(id);
      if (lottieAnimationView3 == null) {
        break missingId;
      }

      id = R.id.okayButton;
      Button okayButton = rootView.findViewById(id);
      if (okayButton == null) {
        break missingId;
      }

      id = R.id.textView27;
      TextView textView27 = rootView.findViewById(id);
      if (textView27 == null) {
        break missingId;
      }

      id = R.id.textView28;
      TextView textView28 = rootView.findViewById(id);
      if (textView28 == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; otherwise this cast throws ClassCastException after
      // all four lookups have passed.
      return new FragmentPointsEarnedDialogBinding((ConstraintLayout) rootView, lottieAnimationView3,
          okayButton, textView27, textView28);
    }
    // Reached only by a break, with id still holding the value of the lookup that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
