/*
 * Binds the adapter_ordered_product layout, whose root is a ConstraintLayout, to six typed child
 * references. Both inflate overloads end in bind, which resolves the children in a fixed order and
 * constructs the binding only when all six are found. A failed lookup never yields a partial
 * binding; it ends in a NullPointerException that names the missing view.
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

public final class AdapterOrderedProductBinding implements ViewBinding {
  /**
   * Only the root is private; getRoot returns it typed as ConstraintLayout, so callers need no
   * cast.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView deliveryStatusTextView;

  /**
   * Typed as a plain View because no widget-specific type is requested for it.
   */
  @NonNull
  public final View divider2;

  @NonNull
  public final ImageView imageView11;

  @NonNull
  public final ImageView productImageView;

  @NonNull
  public final TextView productNameTextView;

  @NonNull
  public final TextView reqPointsTextView;

  private AdapterOrderedProductBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView deliveryStatusTextView, @NonNull View divider2,
      @NonNull ImageView imageView11, @NonNull ImageView productImageView,
      @NonNull TextView productNameTextView, @NonNull TextView reqPointsTextView) {
    this.rootView = rootView;
    this.deliveryStatusTextView = deliveryStatusTextView;
    this.divider2 = divider2;
    this.imageView11 = imageView11;
    this.productImageView = productImageView;
    this.productNameTextView = productNameTextView;
    this.reqPointsTextView = reqPointsTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterOrderedProductBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form for when no parent is known; the result is detached, and its root has no
    // parent-derived layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterOrderedProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent but false for attaching lets the inflater fit layout parameters to the parent
    // while returning the layout root that bind expects.
    View root = inflater.inflate(R.layout.adapter_ordered_product, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterOrderedProductBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first one missing is reported by its resource name.
    int id;
    missingId: {
      id = R.id.deliveryStatusTextView;
      TextView deliveryStatusTextView = rootView.findViewById(id);
      if (deliveryStatusTextView == null) {
        break missingId;
      }

      id = R.id.divider2;
      View divider2 = rootView.findViewById(id);
      if (divider2 == null) {
        break missingId;
      }

      id = R.id.imageView11;
      ImageView imageView11 = rootView.findViewById(id);
      if (imageView11 == null) {
        break missingId;
      }

      id = R.id.productImageView;
      ImageView productImageView = rootView.findViewById(id);
      if (productImageView == null) {
        break missingId;
      }

      id = R.id.productNameTextView;
      TextView productNameTextView = rootView.findViewById(id);
      if (productNameTextView == null) {
        break missingId;
      }

      id = R.id.reqPointsTextView;
      TextView reqPointsTextView = rootView.findViewById(id);
      if (reqPointsTextView == null) {
        break missingId;
      }

      // The root is cast only at this point, so a root of the wrong type shows up as
      // ClassCastException rather than as a missing-view error.
      return new AdapterOrderedProductBinding((ConstraintLayout) rootView, deliveryStatusTextView,
          divider2, imageView11, productImageView, productNameTextView, reqPointsTextView);
    }
    // Turns the int id into its resource name so the message is readable; a missing
    // productImageView, for example, is reported under that name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
