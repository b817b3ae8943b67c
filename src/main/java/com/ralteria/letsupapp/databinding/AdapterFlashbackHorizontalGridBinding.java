/*
 * Gives typed access to a ConstraintLayout tile with a background view, three image views, a
 * caption text view and two guidelines. inflate builds the tree from the layout resource and
 * passes the root to bind. bind resolves all seven children by ID in a fixed order before
 * constructing the binding, so every field of a returned binding is set.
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

public final class AdapterFlashbackHorizontalGridBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Plain View type: any view class in the layout carrying this ID satisfies the lookup.
   */
  @NonNull
  public final View categoryBackgroundView3;

  @NonNull
  public final ImageView firstImageView2;

  /**
   * Both guideline fields must resolve, though Guidelines only position other children of the
   * ConstraintLayout and draw nothing themselves.
   */
  @NonNull
  public final Guideline guideline;

  @NonNull
  public final Guideline guideline1;

  @NonNull
  public final ImageView secondImageView2;

  @NonNull
  public final TextView textView14;

  @NonNull
  public final ImageView thirdImageView2;

  private AdapterFlashbackHorizontalGridBinding(@NonNull ConstraintLayout rootView,
      @NonNull View categoryBackgroundView3, @NonNull ImageView firstImageView2,
      @NonNull Guideline guideline, @NonNull Guideline guideline1,
      @NonNull ImageView secondImageView2, @NonNull TextView textView14,
      @NonNull ImageView thirdImageView2) {
    this.rootView = rootView;
    this.categoryBackgroundView3 = categoryBackgroundView3;
    this.firstImageView2 = firstImageView2;
    this.guideline = guideline;
    this.guideline1 = guideline1;
    this.secondImageView2 = secondImageView2;
    this.textView14 = textView14;
    this.thirdImageView2 = thirdImageView2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterFlashbackHorizontalGridBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterFlashbackHorizontalGridBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the ConstraintLayout root receive layout parameters suited to
    // parent without being attached by the inflater; addView below attaches it when requested and
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.adapter_flashback_horizontal_grid, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterFlashbackHorizontalGridBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before every lookup, so when the block is left by break it still holds the
    // ID just searched; with seven lookups, a missing thirdImageView is reported only after the
    // other six were found.
    missingId: {
      id = R.id.categoryBackgroundView3;
      View categoryBackgroundView3 = rootView.findViewById(id);
      if (categoryBackgroundView3 == null) {
        break missingId;
      }

      id = R.id.firstImageView2;
      ImageView firstImageView2 = rootView.findViewById(id);
      if (firstImageView2 == null) {
        break missingId;
      }

      id = R.id.guideline;
      Guideline guideline = rootView.findViewById(id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.guideline1;
      Guideline guideline1 = rootView.findViewById(id);
      if (guideline1 == null) {
        break missingId;
      }

      id = R.id.secondImageView2;
      ImageView secondImageView2 = rootView.findViewById(id);
      if (secondImageView2 == null) {
        break missingId;
      }

      id = R.id.textView14;
      TextView textView14 = rootView.findViewById(id);
      if (textView14 == null) {
        break missingId;
      }

      id = R.id.thirdImageView2;
      ImageView thirdImageView2 = rootView.findViewById(id);
      if (thirdImageView2 == null) {
        break missingId;
      }

      return new AdapterFlashbackHorizontalGridBinding((ConstraintLayout) rootView,
          categoryBackgroundView3, firstImageView2, guideline, guideline1, secondImageView2,
          textView14, thirdImageView2);
    }
    // Reaching here means a required child was absent; the message is built from the ID's resource
    // name so the exception points at the layout entry concerned.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
