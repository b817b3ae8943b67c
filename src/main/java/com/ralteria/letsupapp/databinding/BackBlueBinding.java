/*
 * Binds the back_blue layout, whose root is itself the only bound view: an ImageView exposed both
 * through getRoot and as imgBack. bind does no ID lookup, only a null check and a cast.
 */
package com.ralteria.letsupapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ralteria.letsupapp.R;

public final class BackBlueBinding implements ViewBinding {
  @NonNull
  private final ImageView rootView;

  @NonNull
  public final ImageView imgBack;

  private BackBlueBinding(@NonNull ImageView rootView, @NonNull ImageView imgBack) {
    this.rootView = rootView;
    this.imgBack = imgBack;
  }

  @Override
  @NonNull
  public ImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static BackBlueBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BackBlueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.back_blue, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BackBlueBinding bind(@NonNull View rootView) {
    // No findViewById call would fail on a null root here, so without this check both fields would
    // silently hold null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The same view is passed twice, so imgBack is always identical to getRoot().
    return new BackBlueBinding((ImageView) rootView, (ImageView) rootView);
  }
}
