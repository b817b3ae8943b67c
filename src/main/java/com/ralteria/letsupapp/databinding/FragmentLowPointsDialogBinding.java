/*
 * Binds the fragment_low_points_dialog layout, rooted at a ConstraintLayout, to eight typed
 * fields: four LinearLayouts (facebookView, messengerView, smsView, whatsAppView), three TextViews
 * and one ImageView. inflate produces the tree and passes its root to bind, which resolves each id
 * in turn. The binding exists only when all eight views are present. On the first missing id bind
 * throws NullPointerException naming it, and nothing is returned.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.ralteria.letsupapp.R;

public final class FragmentLowPointsDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout facebookView;

  @NonNull
  public final ImageView imageView13;

  @NonNull
  public final TextView lowPointsTextView;

  @NonNull
  public final LinearLayout messengerView;

  @NonNull
  public final LinearLayout smsView;

  @NonNull
  public final TextView textView20;

  @NonNull
  public final TextView textView29;

  @NonNull
  public final LinearLayout whatsAppView;

  /**
   * Reached only from bind once every lookup has returned non-null, so all final fields are set
   * and non-null.
   */
  private FragmentLowPointsDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout facebookView, @NonNull ImageView imageView13,
      @NonNull TextView lowPointsTextView, @NonNull LinearLayout messengerView,
      @NonNull LinearLayout smsView, @NonNull TextView textView20, @NonNull TextView textView29,
      @NonNull LinearLayout whatsAppView) {
    this.rootView = rootView;
    this.facebookView = facebookView;
    this.imageView13 = imageView13;
    this.lowPointsTextView = lowPointsTextView;
    this.messengerView = messengerView;
    this.smsView = smsView;
    this.textView20 = textView20;
    this.textView29 = textView29;
    this.whatsAppView = whatsAppView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLowPointsDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate with a null parent and no attaching: the tree is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLowPointsDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is kept false so inflate returns the ConstraintLayout root rather than the
    // parent; the parent only lends its layout params.
    View root = inflater.inflate(R.layout.fragment_low_points_dialog, parent, false);
    // parent must be non-null when attachToParent is true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLowPointsDialogBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one breaks out to the error below.
    int id;
    missingId: {
      // A null from findViewById means no view with this id exists in rootView or below it; id is
      // left holding that value for the error message.
      id = R.id.facebookView;
      LinearLayout facebookView = rootView.findViewById(id);
      if (facebookView == null) {
        break missingId;
      }

      id = R.id.imageView13;
      ImageView imageView13 = rootView.findViewById(id);
      if (imageView13 == null) {
        break missingId;
      }

      id = R.id.lowPointsTextView;
      TextView lowPointsTextView = rootView.findViewById(id);
      if (lowPointsTextView == null) {
        break missingId;
      }

      id = R.id.messengerView;
      LinearLayout messengerView = rootView.findViewById(id);
      if (messengerView == null) {
        break missingId;
      }

      id = R.id.smsView;
      LinearLayout smsView = rootView.findViewById(id);
      if (smsView == null) {
        break missingId;
      }

      id = R.id.textView20;
      TextView textView20 = rootView.findViewById(id);
      if (textView20 == null) {
        break missingId;
      }

      id = R.id.textView29;
      TextView textView29 = rootView.findViewById(id);
      if (textView29 == null) {
        break missingId;
      }

      id = R.id.whatsAppView;
      LinearLayout whatsAppView = rootView.findViewById(id);
      if (whatsAppView == null) {
        break missingId;
      }

      // All eight lookups have passed; the cast still throws ClassCastException if the root is not
      // a ConstraintLayout.
      return new FragmentLowPointsDialogBinding((ConstraintLayout) rootView, facebookView,
          imageView13, lowPointsTextView, messengerView, smsView, textView20, textView29,
          whatsAppView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message reads, for example, "Missing required view with ID:
    // com.ralteria.letsupapp:id/smsView" when smsView is the first absent view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
