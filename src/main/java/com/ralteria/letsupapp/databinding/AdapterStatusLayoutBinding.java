/*
 * Binds the adapter_status_layout layout, a ConstraintLayout that holds a CircularStatusView, a
 * divider, two images and two text views. Inflation and binding are split: inflate creates the
 * tree and delegates to bind, and bind can also be called on a view tree that already exists. bind
 * looks up six ids in a set order and fails fast on the first one missing. A returned binding
 * holds a non-null reference for each of the six children plus the root.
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

import com.devlomi.circularstatusview.CircularStatusView;
import com.ralteria.letsupapp.R;

public final class AdapterStatusLayoutBinding implements ViewBinding {
  /**
   * Private root, reached through getRoot as a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Status ring view from the circularstatusview library. Its layout id is circular_status_view,
   * not the field name.
   */
  @NonNull
  public final CircularStatusView circularStatusView;

  @NonNull
  public final View divider;

  @NonNull
  public final ImageView imageView2;

  @NonNull
  public final TextView nameTextView;

  @NonNull
  public final ImageView statusThumbImageView;

  @NonNull
  public final TextView timeTextView;

  private AdapterStatusLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull CircularStatusView circularStatusView, @NonNull View divider,
      @NonNull ImageView imageView2, @NonNull TextView nameTextView,
      @NonNull ImageView statusThumbImageView, @NonNull TextView timeTextView) {
    this.rootView = rootView;
    this.circularStatusView = circularStatusView;
    this.divider = divider;
    this.imageView2 = imageView2;
    this.nameTextView = nameTextView;
    this.statusThumbImageView = statusThumbImageView;
    this.timeTextView = timeTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterStatusLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attach false, so the caller places the root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterStatusLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout params during inflation. Adding the root to it
    // is done below, and that step needs a non-null parent.
    View root = inflater.inflate(R.layout.adapter_status_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterStatusLayoutBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing id is reported.
    int id;
    // Six lookups run in order. A failure at, for example, nameTextView exits with id =
    // R.id.nameTextView after circular_status_view, divider and imageView2 were found, and
    // statusThumbImageView and timeTextView go unchecked.
    missingId: {
      // The snake_case id circular_status_view is the one the layout must declare for this lookup
      // to succeed.
      id = R.id.circular_status_view;
      CircularStatusView circularStatusView = rootView.findViewById(id);
      if (circularStatusView == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = rootView.findViewById(id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.imageView2;
      ImageView imageView2 = rootView.findViewById(id);
      if (imageView2 == null) {
        break missingId;
      }

      id = R.id.nameTextView;
      TextView nameTextView = rootView.findViewById(id);
      if (nameTextView == null) {
        break missingId;
      }

      id = R.id.statusThumbImageView;
      ImageView statusThumbImageView = rootView.findViewById(id);
      if (statusThumbImageView == null) {
        break missingId;
      }

      id = R.id.timeTextView;
      TextView timeTextView = rootView.findViewById(id);
      if (timeTextView == null) {
        break missingId;
      }

      // All six children are non-null here. The root must be a ConstraintLayout, or this cast
      // throws ClassCastException.
      return new AdapterStatusLayoutBinding((ConstraintLayout) rootView, circularStatusView,
          divider, imageView2, nameTextView, statusThumbImageView, timeTextView);
    }
    // Only the single id that failed first is reported, even if other children are absent too.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
