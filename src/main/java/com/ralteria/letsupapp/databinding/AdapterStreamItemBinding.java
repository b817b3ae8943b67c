/*
 * Binds the adapter_stream_item layout: a ConstraintLayout root with three image views and one
 * text view. inflate builds the tree and calls bind. bind looks up four children by id and takes
 * parentView from the root itself, then passes everything to the private constructor. Any missing
 * child makes bind throw a NullPointerException that names the id, so partial bindings are never
 * returned.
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
import androidx.viewbinding.ViewBinding;

import com.ralteria.letsupapp.R;

public final class AdapterStreamItemBinding implements ViewBinding {
  /**
   * Root view; parentView holds this same object.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView addRemoveImageView;

  @NonNull
  public final ImageView dragItemImageView;

  /**
   * The root itself, cast in bind rather than found by id, so it cannot be missing.
   */
  @NonNull
  public final ConstraintLayout parentView;

  @NonNull
  public final ImageView streamIconImageView;

  @NonNull
  public final TextView textView52;

  private AdapterStreamItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView addRemoveImageView, @NonNull ImageView dragItemImageView,
      @NonNull ConstraintLayout parentView, @NonNull ImageView streamIconImageView,
      @NonNull TextView textView52) {
    this.rootView = rootView;
    this.addRemoveImageView = addRemoveImageView;
    this.dragItemImageView = dragItemImageView;
    this.parentView = parentView;
    this.streamIconImageView = streamIconImageView;
    this.textView52 = textView52;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterStreamItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no container and no attach step.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterStreamItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides layout params during inflation. It must be non-null when
    // attachToParent is true, because the next step calls addView on it.
    View root = inflater.inflate(R.layout.adapter_stream_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterStreamItemBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing id is reported.
    int id;
    // A missing dragItemImageView exits with id = R.id.dragItemImageView, so parentView is never
    // assigned and streamIconImageView and textView52 are never checked.
    missingId: {
      id = R.id.addRemoveImageView;
      ImageView addRemoveImageView = rootView.findViewById(id);
      if (addRemoveImageView == null) {
        break missingId;
      }

      id = R.id.dragItemImageView;
      ImageView dragItemImageView = rootView.findViewById(id);
      if (dragItemImageView == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a ConstraintLayout. This happens before the
      // last two lookups, so a wrong root type is reported ahead of any later missing id.
      ConstraintLayout parentView = (ConstraintLayout) rootView;

      id = R.id.streamIconImageView;
      ImageView streamIconImageView = rootView.findViewById(id);
      if (streamIconImageView == null) {
        break missingId;
      }

      id = R.id.textView52;
      TextView textView52 = rootView.findViewById(id);
      if (textView52 == null) {
        break missingId;
      }

      // rootView and parentView are the same view passed twice, once per field.
      return new AdapterStreamItemBinding((ConstraintLayout) rootView, addRemoveImageView,
          dragItemImageView, parentView, streamIconImageView, textView52);
    }
    // The message reports only the first missing id in lookup order.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
