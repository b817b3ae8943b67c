/*
 * Gives typed access to the two child views of the adapter_new_home_wani_design layout, whose root
 * is a LinearLayout. inflate produces the tree and calls bind. bind finds imageView and then
 * wani_text_view by id, and throws a NullPointerException naming the first one absent. Otherwise
 * it wraps them with the root.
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

public final class AdapterNewHomeWaniDesignBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView waniTextView;

  private AdapterNewHomeWaniDesignBinding(@NonNull LinearLayout rootView,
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
  public static AdapterNewHomeWaniDesignBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterNewHomeWaniDesignBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used for layout params only. attachToParent true with a null parent fails on
    // addView.
    View root = inflater.inflate(R.layout.adapter_new_home_wani_design, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterNewHomeWaniDesignBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id and throw below.
    int id;
    // Lookups run in order, so if both views are missing the message names imageView, the first
    // one checked.
    missingId: {
      id = R.id.imageView;
      ImageView imageView = rootView.findViewById(id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.wani_text_view;
      TextView waniTextView = rootView.findViewById(id);
      if (waniTextView == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after both lookups, so a root of another type
      // surfaces as a ClassCastException here.
      return new AdapterNewHomeWaniDesignBinding((LinearLayout) rootView, imageView, waniTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
