/*
 * Gives typed access to the image and text views of a horizontal row layout. inflate builds the
 * view tree from the layout resource and passes the root to bind, which resolves both child views
 * by ID and only then constructs the binding. getRoot returns the LinearLayout to place in a
 * parent, and callers fill imageView and waniTextView directly.
 */
package com.ralteria.letsupapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ralteria.letsupapp.R;

public final class AdapterElectionWaniHorizontalDesignBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView waniTextView;

  private AdapterElectionWaniHorizontalDesignBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imageView, @NonNull TextView waniTextView) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.waniTextView = waniTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterElectionWaniHorizontalDesignBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterElectionWaniHorizontalDesignBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.adapter_election_wani_horizontal_design, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterElectionWaniHorizontalDesignBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup first stores its ID in id, so a break out of this block leaves id naming the
    // view that was missing; for example, if imageView is found but waniTextView is not, the
    // exception message carries the resource name of waniTextView.
    missingId: {
      id = R.id.imageView;
      ImageView imageView = rootView.findViewById(id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.waniTextView;
      TextView waniTextView = rootView.findViewById(id);
      if (waniTextView == null) {
        break missingId;
      }

      return new AdapterElectionWaniHorizontalDesignBinding((LinearLayout) rootView, imageView,
          waniTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
