/*
 * Holds the views of one adapter_birth_year row: a LinearLayout root and a required
 * birthYearTextView. inflate creates the view tree and passes it to bind, which looks the text
 * view up once and keeps it in a final field.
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

public final class AdapterBirthYearBinding {
  private final LinearLayout rootView;

  public final TextView birthYearTextView;

  private AdapterBirthYearBinding(LinearLayout rootView, TextView birthYearTextView) {
    this.rootView = rootView;
    this.birthYearTextView = birthYearTextView;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterBirthYearBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterBirthYearBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here, and attaching is done below, so attachToParent
    // true needs a non-null parent.
    View root = inflater.inflate(R.layout.adapter_birth_year, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterBirthYearBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      TextView birthYearTextView = rootView.findViewById(R.id.birthYearTextView);
      // A missing view records its id and leaves the labeled block, so the throw below names it by
      // its full resource name.
      if (birthYearTextView == null) {
        id = R.id.birthYearTextView;
        break missingId;
      }
      return new AdapterBirthYearBinding((LinearLayout) rootView, birthYearTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
