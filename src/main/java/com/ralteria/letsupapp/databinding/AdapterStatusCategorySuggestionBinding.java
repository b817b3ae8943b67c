/*
 * Holds typed references to the views of the adapter_status_category_suggestion layout, so callers
 * reach them without repeated lookups. Both inflate overloads create the layout and pass its root
 * to bind. bind finds each child by id, casts the root to ConstraintLayout and builds the instance
 * through the private constructor. A missing child stops bind with a NullPointerException that
 * names the id, so a returned binding has all four public fields set.
 */
package com.ralteria.letsupapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.ralteria.letsupapp.R;

public final class AdapterStatusCategorySuggestionBinding implements ViewBinding {
  /**
   * Root of the layout, kept private and exposed only through getRoot, which returns it typed as
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RelativeLayout circleView;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView textView12;

  @NonNull
  public final View view;

  private AdapterStatusCategorySuggestionBinding(@NonNull ConstraintLayout rootView,
      @NonNull RelativeLayout circleView, @NonNull ImageView imageView,
      @NonNull TextView textView12, @NonNull View view) {
    this.rootView = rootView;
    this.circleView = circleView;
    this.imageView = imageView;
    this.textView12 = textView12;
    this.view = view;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterStatusCategorySuggestionBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root takes no layout params from a container and is not
    // attached to anything.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterStatusCategorySuggestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params from it, and attaching is
    // done by the next step instead. Parent must be non-null whenever attachToParent is true, or
    // addView fails.
    View root = inflater.inflate(R.layout.adapter_status_category_suggestion, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterStatusCategorySuggestionBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing id is reported.
    int id;
    // Each break leaves id holding the id that failed. For example, if imageView is absent, the
    // block exits with id = R.id.imageView, and textView12 and view are never looked up.
    missingId: {
      id = R.id.circleView;
      RelativeLayout circleView = rootView.findViewById(id);
      if (circleView == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = rootView.findViewById(id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.textView12;
      TextView textView12 = rootView.findViewById(id);
      if (textView12 == null) {
        break missingId;
      }

      id = R.id.view;
      View view = rootView.findViewById(id);
      if (view == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the view passed to bind is not a ConstraintLayout,
      // even when every child was found.
      return new AdapterStatusCategorySuggestionBinding((ConstraintLayout) rootView, circleView,
          imageView, textView12, view);
    }
    // getResourceName returns the full package:type/entry form, so the message names the exact
    // view that was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
