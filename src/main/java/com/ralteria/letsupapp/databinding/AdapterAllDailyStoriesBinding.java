/*
 * Binds adapter_all_daily_stories, a ConstraintLayout item holding one ImageView and one TextView.
 * The three-argument inflate with attachToParent false returns a root that carries the parent's
 * layout parameters without being added to it. bind requires both children and otherwise throws
 * with the missing id's resource name.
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

public final class AdapterAllDailyStoriesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageView30;

  @NonNull
  public final TextView textView56;

  private AdapterAllDailyStoriesBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imageView30, @NonNull TextView textView56) {
    this.rootView = rootView;
    this.imageView30 = imageView30;
    this.textView56 = textView56;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterAllDailyStoriesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterAllDailyStoriesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is always false at the inflater; the root is added afterwards only on request, and in
    // that case parent must be non-null.
    View root = inflater.inflate(R.layout.adapter_all_daily_stories, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterAllDailyStoriesBinding bind(@NonNull View rootView) {
    int id;
    // imageView30 is checked before textView56, so if both are missing the error names
    // imageView30.
    missingId: {
      id = R.id.imageView30;
      ImageView imageView30 = rootView.findViewById(id);
      if (imageView30 == null) {
        break missingId;
      }

      id = R.id.textView56;
      TextView textView56 = rootView.findViewById(id);
      if (textView56 == null) {
        break missingId;
      }

      // The cast requires the item's root to be a ConstraintLayout, and a different root type
      // throws ClassCastException.
      return new AdapterAllDailyStoriesBinding((ConstraintLayout) rootView, imageView30, textView56);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
