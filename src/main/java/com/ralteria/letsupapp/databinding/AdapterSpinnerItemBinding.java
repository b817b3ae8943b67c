/*
 * Wraps the adapter_spinner_item layout, whose root is itself a TextView, so the binding's root
 * and its text1 field are the same object.
 */
package com.ralteria.letsupapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ralteria.letsupapp.R;

public final class AdapterSpinnerItemBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView text1;

  /**
   * When called from bind, both arguments are the same view.
   */
  private AdapterSpinnerItemBinding(@NonNull TextView rootView, @NonNull TextView text1) {
    this.rootView = rootView;
    this.text1 = text1;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterSpinnerItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterSpinnerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only guides layout parameters; attaching happens below and needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.adapter_spinner_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterSpinnerItemBinding bind(@NonNull View rootView) {
    // With no children to look up, the only check is for a null root, which this explicit
    // exception reports.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No lookup by id is done, because the root is the text view; the cast throws
    // ClassCastException for any other root type.
    TextView text1= (TextView)rootView;

    return new AdapterSpinnerItemBinding((TextView) rootView, text1);
  }
}
