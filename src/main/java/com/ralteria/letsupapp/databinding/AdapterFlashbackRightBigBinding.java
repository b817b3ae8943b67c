/*
 * Wraps one inflated adapter_flashback_right_big layout as typed fields. inflate builds the view
 * tree from the layout resource and hands it to bind, which looks up six required child views by
 * ID and passes them to the private constructor. An instance can only come from bind, so every
 * public field holds a view that was found in the tree. A missing ID stops binding with a
 * NullPointerException naming that ID, and a root that is not a ConstraintLayout fails on the
 * cast.
 */
package com.ralteria.letsupapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.ralteria.letsupapp.R;

public final class AdapterFlashbackRightBigBinding implements ViewBinding {
  /**
   * Outermost view of the layout, returned by getRoot; it is private, so callers reach it only
   * through the ViewBinding interface.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View categoryBackgroundView2;

  @NonNull
  public final ImageView firstImageView3;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final ImageView secondImageView3;

  @NonNull
  public final TextView textView15;

  @NonNull
  public final ImageView thirdImageView3;

  /**
   * Private, so bind is the only way to get an instance, and bind has checked each argument
   * against null first.
   */
  private AdapterFlashbackRightBigBinding(@NonNull ConstraintLayout rootView,
      @NonNull View categoryBackgroundView2, @NonNull ImageView firstImageView3,
      @NonNull Guideline guideline, @NonNull ImageView secondImageView3,
      @NonNull TextView textView15, @NonNull ImageView thirdImageView3) {
    this.rootView = rootView;
    this.categoryBackgroundView2 = categoryBackgroundView2;
    this.firstImageView3 = firstImageView3;
    this.guideline = guideline;
    this.secondImageView3 = secondImageView3;
    this.textView15 = textView15;
    this.thirdImageView3 = thirdImageView3;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is not
   * attached anywhere.
   */
  @NonNull
  public static AdapterFlashbackRightBigBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterFlashbackRightBigBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false, so the returned View is the layout's own root
    // rather than the parent; attaching is then done by hand below.
    View root = inflater.inflate(R.layout.adapter_flashback_right_big, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterFlashbackRightBigBinding bind(@NonNull View rootView) {
    // Holds the ID of the lookup in progress, so after a break it names exactly the view that was
    // not found.
    int id;
    // Lookups run in order, and the first null breaks out of the labelled block and skips the
    // constructor. For example, if guideline is absent, id stays at R.id.guideline and the last
    // three lookups never run.
    missingId: {
      id = R.id.categoryBackgroundView2;
      View categoryBackgroundView2 = rootView.findViewById(id);
      if (categoryBackgroundView2 == null) {
        break missingId;
      }

      id = R.id.firstImageView3;
      ImageView firstImageView3 = rootView.findViewById(id);
      if (firstImageView3 == null) {
        break missingId;
      }

      id = R.id.guideline;
      Guideline guideline = rootView.findViewById(id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.secondImageView3;
      ImageView secondImageView3 = rootView.findViewById(id);
      if (secondImageView3 == null) {
        break missingId;
      }

      id = R.id.textView15;
      TextView textView15 = rootView.findViewById(id);
      if (textView15 == null) {
        break missingId;
      }

      id = R.id.thirdImageView3;
      ImageView thirdImageView3 = rootView.findViewById(id);
      if (thirdImageView3 == null) {
        break missingId;
      }

      return new AdapterFlashbackRightBigBinding((ConstraintLayout) rootView,
          categoryBackgroundView2, firstImageView3, guideline, secondImageView3, textView15,
          thirdImageView3);
    }
    // Turns the numeric ID into its resource name so the exception message says which view is
    // missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
