/*
 * Ties the adapter_selected_prefrence layout to typed fields for its image, an inner LinearLayout
 * and a text. Both inflate overloads hand the new root to bind. bind looks up the three children
 * by id in a fixed order and throws a NullPointerException naming the first one it cannot find.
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

public final class AdapterSelectedPrefrenceBinding implements ViewBinding {
  /**
   * Root LinearLayout; kept apart from parentView1, which bind finds by id instead of taking the
   * root.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imageView38;

  /**
   * Found by id, so it is whichever view carries parentView1 in the layout; findViewById also
   * tests the view it is called on, so that may be the root itself.
   */
  @NonNull
  public final LinearLayout parentView1;

  @NonNull
  public final TextView textView1;

  private AdapterSelectedPrefrenceBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imageView38, @NonNull LinearLayout parentView1,
      @NonNull TextView textView1) {
    this.rootView = rootView;
    this.imageView38 = imageView38;
    this.parentView1 = parentView1;
    this.textView1 = textView1;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterSelectedPrefrenceBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation with no parent; use the three-argument form to get layout parameters
    // fitted to a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterSelectedPrefrenceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed so the inflater returns the layout root; attaching, if requested, is done
    // just below.
    View root = inflater.inflate(R.layout.adapter_selected_prefrence, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterSelectedPrefrenceBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first one missing is reported by its resource name.
    int id;
    missingId: {
      id = R.id.imageView38;
      ImageView imageView38 = rootView.findViewById(id);
      if (imageView38 == null) {
        break missingId;
      }

      id = R.id.parentView1;
      // The declared LinearLayout type must match the layout; a different view class under this id
      // throws ClassCastException on assignment.
      LinearLayout parentView1 = rootView.findViewById(id);
      if (parentView1 == null) {
        break missingId;
      }

      id = R.id.textView1;
      TextView textView1 = rootView.findViewById(id);
      if (textView1 == null) {
        break missingId;
      }

      return new AdapterSelectedPrefrenceBinding((LinearLayout) rootView, imageView38, parentView1,
          textView1);
    }
    // id names the first missing view; if only textView1 is absent, for example, the message names
    // textView1.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
