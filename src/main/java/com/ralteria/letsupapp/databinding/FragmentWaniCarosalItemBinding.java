/*
 * Gives typed access to the fragment_wani_carosal_item layout, whose root must be a FrameLayout
 * holding a CardView under cardItemPlay and an ImageView under wani_image_view. Instances come
 * only from bind, called directly or through inflate. bind throws on the first missing view, so
 * both fields are non-null.
 */
package com.ralteria.letsupapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.ralteria.letsupapp.R;

public final class FragmentWaniCarosalItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final CardView cardItemPlay;

  @NonNull
  public final ImageView waniImageView;

  /**
   * Private; bind creates the instance only after both lookups succeed.
   */
  private FragmentWaniCarosalItemBinding(@NonNull FrameLayout rootView,
      @NonNull CardView cardItemPlay, @NonNull ImageView waniImageView) {
    this.rootView = rootView;
    this.cardItemPlay = cardItemPlay;
    this.waniImageView = waniImageView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWaniCarosalItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWaniCarosalItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching; the parent, if any, only supplies layout params, and it must be
    // non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_wani_carosal_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWaniCarosalItemBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which names it in the error.
    int id;
    missingId: {
      id = R.id.cardItemPlay;
      CardView cardItemPlay = rootView.findViewById(id);
      if (cardItemPlay == null) {
        break missingId;
      }

      // The id is wani_image_view, while the field is waniImageView.
      id = R.id.wani_image_view;
      ImageView waniImageView = rootView.findViewById(id);
      if (waniImageView == null) {
        break missingId;
      }

      // The root cast runs last; a root that is not a FrameLayout throws ClassCastException, not
      // the missing-view error.
      return new FragmentWaniCarosalItemBinding((FrameLayout) rootView, cardItemPlay,
          waniImageView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
