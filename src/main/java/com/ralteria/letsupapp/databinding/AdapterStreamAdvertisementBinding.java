/*
 * Maps the adapter_stream_advertisement layout to typed fields: a ConstraintLayout root holding a
 * LinearLayout, a CardView, an image and two text views. Callers either inflate through one of the
 * two inflate methods or call bind on an existing tree. bind checks five ids one by one, stops at
 * the first one missing, and reports it in a NullPointerException. Otherwise it casts the root and
 * stores all five children through the private constructor.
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
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.ralteria.letsupapp.R;

public final class AdapterStreamAdvertisementBinding implements ViewBinding {
  /**
   * Private root, returned by getRoot as a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * LinearLayout found by the id actionButtonName, not a Button subclass.
   */
  @NonNull
  public final LinearLayout actionButtonName;

  @NonNull
  public final CardView adCardView;

  @NonNull
  public final ImageView adImageView;

  @NonNull
  public final TextView buttonTextView;

  @NonNull
  public final TextView textView3;

  private AdapterStreamAdvertisementBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout actionButtonName, @NonNull CardView adCardView,
      @NonNull ImageView adImageView, @NonNull TextView buttonTextView,
      @NonNull TextView textView3) {
    this.rootView = rootView;
    this.actionButtonName = actionButtonName;
    this.adCardView = adCardView;
    this.adImageView = adImageView;
    this.buttonTextView = buttonTextView;
    this.textView3 = textView3;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterStreamAdvertisementBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to the three-argument form with a null parent and attach false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterStreamAdvertisementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches by itself. The parent only shapes the layout params, and a non-null
    // parent is needed if attachToParent is true.
    View root = inflater.inflate(R.layout.adapter_stream_advertisement, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterStreamAdvertisementBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing id is reported.
    int id;
    // Order of checks: actionButtonName, adCardView, adImageView, buttonTextView, textView3. A
    // missing adImageView, for example, exits with id = R.id.adImageView and leaves the last two
    // unchecked.
    missingId: {
      id = R.id.actionButtonName;
      LinearLayout actionButtonName = rootView.findViewById(id);
      if (actionButtonName == null) {
        break missingId;
      }

      id = R.id.adCardView;
      CardView adCardView = rootView.findViewById(id);
      if (adCardView == null) {
        break missingId;
      }

      id = R.id.adImageView;
      ImageView adImageView = rootView.findViewById(id);
      if (adImageView == null) {
        break missingId;
      }

      id = R.id.buttonTextView;
      TextView buttonTextView = rootView.findViewById(id);
      if (buttonTextView == null) {
        break missingId;
      }

      id = R.id.textView3;
      TextView textView3 = rootView.findViewById(id);
      if (textView3 == null) {
        break missingId;
      }

      // Runs only after all five lookups returned a view. A root that is not a ConstraintLayout
      // makes the cast throw.
      return new AdapterStreamAdvertisementBinding((ConstraintLayout) rootView, actionButtonName,
          adCardView, adImageView, buttonTextView, textView3);
    }
    // Resolves the failing int id to its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
