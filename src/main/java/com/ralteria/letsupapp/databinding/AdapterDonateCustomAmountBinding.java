/*
 * Holds the views of one adapter_donate_custom_amount item: a LinearLayout root and one TextView.
 * inflate builds the tree and passes it to bind, which checks for the single child directly
 * instead of using a labeled block.
 */
package com.ralteria.letsupapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ralteria.letsupapp.R;

public final class AdapterDonateCustomAmountBinding {
  private final LinearLayout rootView;

  public final TextView textView;

  private AdapterDonateCustomAmountBinding(LinearLayout rootView, TextView textView) {
    this.rootView = rootView;
    this.textView = textView;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterDonateCustomAmountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterDonateCustomAmountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.adapter_donate_custom_amount, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterDonateCustomAmountBinding bind(@NonNull View rootView) {
    TextView textView = (TextView) rootView.findViewById(R.id.textView);
    if (textView == null) {
      // The message uses the full package:type/entry name of R.id.textView rather than the integer
      // id.
      String missingId = rootView.getResources().getResourceName(R.id.textView);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    // The cast throws ClassCastException if the root is not a LinearLayout.
    return new AdapterDonateCustomAmountBinding((LinearLayout) rootView, textView);
  }
}
