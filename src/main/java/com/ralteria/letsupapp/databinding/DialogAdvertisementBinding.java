/*
 * Holds the dialog_advertisement layout's ConstraintLayout root and its two ImageViews,
 * imageViewAdd and imageViewClose. inflate reads the layout, and bind finds both images by ID,
 * throwing on the first missing one.
 */
package com.ralteria.letsupapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.ralteria.letsupapp.R;

public final class DialogAdvertisementBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageViewAdd;

  @NonNull
  public final ImageView imageViewClose;

  private DialogAdvertisementBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imageViewAdd, @NonNull ImageView imageViewClose) {
    this.rootView = rootView;
    this.imageViewAdd = imageViewAdd;
    this.imageViewClose = imageViewClose;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAdvertisementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAdvertisementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params for it, while the false flag keeps the
    // view unattached. The addView below runs only when attachToParent is true, which then needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.dialog_advertisement, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAdvertisementBinding bind(@NonNull View rootView) {
    // Look up each required view; the first one missing is reported by its resource name.
    int id;
    // imageViewAdd is searched first. If neither image exists, the exception names imageViewAdd
    // and imageViewClose is never looked up.
    missingId: {
      id = R.id.imageViewAdd;
      ImageView imageViewAdd = rootView.findViewById(id);
      if (imageViewAdd == null) {
        break missingId;
      }

      id = R.id.imageViewClose;
      ImageView imageViewClose = rootView.findViewById(id);
      if (imageViewClose == null) {
        break missingId;
      }

      return new DialogAdvertisementBinding((ConstraintLayout) rootView, imageViewAdd,
          imageViewClose);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
