/*
 * Gives typed access to a ConstraintLayout tile with one background view, three image views, one
 * text view and one guideline. inflate builds the view tree from the layout resource and passes
 * the root to bind. bind resolves the six children by ID before constructing the binding; callers
 * then use getRoot for placement and the image fields for content.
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

public final class AdapterFlashbackLeftBigBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as plain View, so the layout may use any view class for this ID without breaking the
   * lookup.
   */
  @NonNull
  public final View categoryBackgroundView1;

  @NonNull
  public final ImageView firstImageView;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final ImageView secondImageView;

  @NonNull
  public final TextView textView13;

  @NonNull
  public final ImageView thirdImageView;

  private AdapterFlashbackLeftBigBinding(@NonNull ConstraintLayout rootView,
      @NonNull View categoryBackgroundView1, @NonNull ImageView firstImageView,
      @NonNull Guideline guideline, @NonNull ImageView secondImageView,
      @NonNull TextView textView13, @NonNull ImageView thirdImageView) {
    this.rootView = rootView;
    this.categoryBackgroundView1 = categoryBackgroundView1;
    this.firstImageView = firstImageView;
    this.guideline = guideline;
    this.secondImageView = secondImageView;
    this.textView13 = textView13;
    this.thirdImageView = thirdImageView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterFlashbackLeftBigBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterFlashbackLeftBigBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated against parent for its layout parameters but never attached by the
    // inflater, so attachment happens at most once, through addView below.
    View root = inflater.inflate(R.layout.adapter_flashback_left_big, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterFlashbackLeftBigBinding bind(@NonNull View rootView) {
    int id;
    // A lookup that returns null breaks out of the labeled block with id still set to that view's
    // ID, skipping the rest; only if all six are found does the constructor run.
    missingId: {
      id = R.id.categoryBackgroundView1;
      View categoryBackgroundView1 = rootView.findViewById(id);
      if (categoryBackgroundView1 == null) {
        break missingId;
      }

      id = R.id.firstImageView;
      ImageView firstImageView = rootView.findViewById(id);
      if (firstImageView == null) {
        break missingId;
      }

      id = R.id.guideline;
      Guideline guideline = rootView.findViewById(id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.secondImageView;
      ImageView secondImageView = rootView.findViewById(id);
      if (secondImageView == null) {
        break missingId;
      }

      id = R.id.textView13;
      TextView textView13 = rootView.findViewById(id);
      if (textView13 == null) {
        break missingId;
      }

      id = R.id.thirdImageView;
      ImageView thirdImageView = rootView.findViewById(id);
      if (thirdImageView == null) {
        break missingId;
      }

      // The cast relies on the layout's top element being a ConstraintLayout, since the lookups
      // above accept any root type.
      return new AdapterFlashbackLeftBigBinding((ConstraintLayout) rootView, categoryBackgroundView1,
          firstImageView, guideline, secondImageView, textView13, thirdImageView);
    }
    // Turns the failing numeric ID into its resource name, for example the entry name textView13
    // if that view was the one absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
