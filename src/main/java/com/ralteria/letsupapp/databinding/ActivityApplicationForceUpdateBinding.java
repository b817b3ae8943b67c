/*
 * Binds the force-update screen. `inflate` builds the view tree from
 * `R.layout.activity_application_force_update`, and `bind` finds the image, the two text views and
 * the update button by id and keeps them in final fields. Callers use `getRoot` as the screen's
 * content and reach the views through the fields. A missing id stops binding with a
 * `NullPointerException`, so every field of a built instance is non-null.
 */
package com.ralteria.letsupapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.ralteria.letsupapp.R;

public final class ActivityApplicationForceUpdateBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageView17;

  @NonNull
  public final TextView textView80;

  @NonNull
  public final TextView textView81;

  @NonNull
  public final Button updateButton;

  private ActivityApplicationForceUpdateBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imageView17, @NonNull TextView textView80, @NonNull TextView textView81,
      @NonNull Button updateButton) {
    this.rootView = rootView;
    this.imageView17 = imageView17;
    this.textView80 = textView80;
    this.textView81 = textView81;
    this.updateButton = updateButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityApplicationForceUpdateBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent gives the root no container layout params and leaves it detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityApplicationForceUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false stops the inflater from attaching, because attaching happens below. There, a
    // true flag with a null parent throws a `NullPointerException` at `addView`.
    View root = inflater.inflate(R.layout.activity_application_force_update, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityApplicationForceUpdateBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.imageView17;
      ImageView imageView17 = rootView.findViewById(id);
      if (imageView17 == null) {
        break missingId;
      }

      id = R.id.textView80;
      TextView textView80 = rootView.findViewById(id);
      if (textView80 == null) {
        break missingId;
      }

      id = R.id.textView81;
      TextView textView81 = rootView.findViewById(id);
      if (textView81 == null) {
        break missingId;
      }

      id = R.id.updateButton;
      Button updateButton = rootView.findViewById(id);
      if (updateButton == null) {
        break missingId;
      }

      // The cast needs the layout's root to be a `ConstraintLayout`. Any other root type throws
      // `ClassCastException` here, even when all four ids are found.
      return new ActivityApplicationForceUpdateBinding((ConstraintLayout) rootView, imageView17,
          textView80, textView81, updateButton);
    }
    // `id` still holds the lookup that failed. If `textView81` is absent, the message carries the
    // full resource name of `R.id.textView81`.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
