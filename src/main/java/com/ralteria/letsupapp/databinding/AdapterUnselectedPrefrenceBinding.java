/*
 * Holds the inflated view tree of one row along with direct references to its image, its inner
 * linear layout and its text view, so callers do not repeat lookups. Both inflate overloads
 * inflate the row layout and pass the result to bind. bind finds each required child by ID and
 * then either builds the holder or throws, naming the first child it could not find.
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

import com.ralteria.letsupapp.R;

public final class AdapterUnselectedPrefrenceBinding {
  /**
   * Root of the inflated tree. It is private and reachable only through getRoot and getRoot_2.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imageView37;

  @NonNull
  public final LinearLayout parentView;

  @NonNull
  public final TextView textView;

  private AdapterUnselectedPrefrenceBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imageView37, @NonNull LinearLayout parentView,
      @NonNull TextView textView) {
    this.rootView = rootView;
    this.imageView37 = imageView37;
    this.parentView = parentView;
    this.textView = textView;
  }

  @NonNull
  public View getRoot() {
    // Returns the same object as getRoot_2, typed as View rather than LinearLayout.
    return getRoot_2();
  }

  @NonNull
  public LinearLayout getRoot_2() {
    return rootView;
  }

  @NonNull
  public static AdapterUnselectedPrefrenceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterUnselectedPrefrenceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets false, so parent only supplies layout parameters. Attaching happens by
    // hand below, which means a true flag with a null parent fails at addView.
    View root = inflater.inflate(R.layout.adapter_unselected_prefrence, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterUnselectedPrefrenceBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores the ID before its lookup, so a break leaves id holding the first missing
    // view in lookup order.
    missingId: {
      id = R.id.imageView37;
      ImageView imageView37 = (ImageView) rootView.findViewById(id);
      if (imageView37 == null) {
        break missingId;
      }

      id = R.id.parentView;
      LinearLayout parentView = (LinearLayout) rootView.findViewById(id);
      if (parentView == null) {
        break missingId;
      }

      id = R.id.textView;
      TextView textView = (TextView) rootView.findViewById(id);
      if (textView == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root view is not a LinearLayout.
      return new AdapterUnselectedPrefrenceBinding((LinearLayout) rootView, imageView37,
          parentView, textView);
    }
    // The ID becomes a readable name; for example, a missing textView gives a message ending in
    // ":id/textView".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
