/*
 * Wraps a layout whose root is a LinearLayout and exposes no child views, so the binding holds
 * just the root; inflate builds the tree from the layout resource and bind wraps the view it
 * receives.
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

public final class AdapterFlashbackPostShimmerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private AdapterFlashbackPostShimmerBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterFlashbackPostShimmerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterFlashbackPostShimmerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent only for layout parameters; the view is attached by addView below
    // when requested, which needs a non-null parent.
    View root = inflater.inflate(R.layout.adapter_flashback_post_shimmer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterFlashbackPostShimmerBinding bind(@NonNull View rootView) {
    // Casting null would succeed, so this check is what turns a null root into an immediate
    // exception rather than a binding whose getRoot returns null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new AdapterFlashbackPostShimmerBinding((LinearLayout) rootView);
  }
}
