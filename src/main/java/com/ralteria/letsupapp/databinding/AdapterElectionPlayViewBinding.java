/*
 * Wraps a layout whose root is a LinearLayout and exposes no child views, so the binding holds
 * only the root; inflate builds the tree from the layout resource and bind wraps whatever root it
 * is given.
 */
package com.ralteria.letsupapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ralteria.letsupapp.R;

public final class AdapterElectionPlayViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private AdapterElectionPlayViewBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterElectionPlayViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterElectionPlayViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.adapter_election_play_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterElectionPlayViewBinding bind(@NonNull View rootView) {
    // Casting null would succeed, so without this check a null root would be stored silently; a
    // root that is not a LinearLayout fails the cast below with ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new AdapterElectionPlayViewBinding((LinearLayout) rootView);
  }
}
