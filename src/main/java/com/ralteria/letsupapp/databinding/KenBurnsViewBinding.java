/*
 * Wraps the inflated ken_burns_view layout, whose root is a FrameLayout. The root is exposed both
 * through getRoot and through kenBurnsRoot, which refer to the same object. Both inflate overloads
 * funnel into bind.
 */
package com.ralteria.letsupapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ralteria.letsupapp.R;

public final class KenBurnsViewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout kenBurnsRoot;

  private KenBurnsViewBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout kenBurnsRoot) {
    this.rootView = rootView;
    this.kenBurnsRoot = kenBurnsRoot;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static KenBurnsViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static KenBurnsViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params, because attach is false here. When
    // attachToParent is true, the parent must be non-null for the addView call below.
    View root = inflater.inflate(R.layout.ken_burns_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static KenBurnsViewBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Nothing is found by id. The root itself is cast, so a root that is not a FrameLayout throws
    // ClassCastException.
    FrameLayout kenBurnsRoot = (FrameLayout) rootView;

    return new KenBurnsViewBinding((FrameLayout) rootView, kenBurnsRoot);
  }
}
