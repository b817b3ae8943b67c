/*
 * Binds the recycler_itm_progress layout, whose root is a single CheckBox. That CheckBox serves as
 * both the root and progressCheck, so bind performs no child lookups. It only rejects a null view
 * and casts the root.
 */
package com.ralteria.letsupapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ralteria.letsupapp.R;

public final class RecyclerItmProgressBinding implements ViewBinding {
  @NonNull
  private final CheckBox rootView;

  @NonNull
  public final CheckBox progressCheck;

  private RecyclerItmProgressBinding(@NonNull CheckBox rootView, @NonNull CheckBox progressCheck) {
    this.rootView = rootView;
    this.progressCheck = progressCheck;
  }

  @Override
  @NonNull
  public CheckBox getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerItmProgressBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates the CheckBox detached, with no parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerItmProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach false ensures the CheckBox root, not the parent, reaches bind.
    View root = inflater.inflate(R.layout.recycler_itm_progress, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerItmProgressBinding bind(@NonNull View rootView) {
    // Without this check a null root would pass the casts and be stored, breaking the non-null
    // fields; there is no findViewById call here to fail first.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // progressCheck and getRoot() return the same CheckBox; a non-CheckBox root throws
    // ClassCastException.
    CheckBox progressCheck = (CheckBox) rootView;

    return new RecyclerItmProgressBinding((CheckBox) rootView, progressCheck);
  }
}
