/*
 * Binds a tab item whose layout is a lone TextView, so there are no children to look up. bind
 * checks for null and then exposes the root under both getRoot and textView, which are the same
 * object.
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

public final class RecyclerTabItmBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView textView;

  private RecyclerTabItmBinding(@NonNull TextView rootView, @NonNull TextView textView) {
    this.rootView = rootView;
    this.textView = textView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerTabItmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerTabItmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching stays out of the inflater so bind always gets the inflated root itself.
    View root = inflater.inflate(R.layout.recycler_tab_itm, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerTabItmBinding bind(@NonNull View rootView) {
    // With no child lookups there is no missing-id path; a null root is the only case rejected
    // before the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast fails with ClassCastException if the layout root is not a TextView.
    TextView textView = (TextView) rootView;

    return new RecyclerTabItmBinding((TextView) rootView, textView);
  }
}
