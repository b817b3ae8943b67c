/*
 * Wraps a layout whose root is a single FrameLayout. inflate builds it from
 * R.layout.activity_rates, and bind exposes that root both through getRoot and as frameMain. No
 * child lookups happen, so bind fails only on a null root or one that is not a FrameLayout.
 */
package com.ralteria.letsupapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ralteria.letsupapp.R;

public final class ActivityRatesBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout frameMain;

  private ActivityRatesBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout frameMain) {
    this.rootView = rootView;
    this.frameMain = frameMain;
  }

  @NonNull
  public View getRoot() {
    return getRoot_2();
  }

  @NonNull
  public FrameLayout getRoot_2() {
    return rootView;
  }

  @NonNull
  public static ActivityRatesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRatesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_rates, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRatesBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // frameMain is the root itself, not a child, so both fields reference one object. A root of
    // any other type throws ClassCastException here.
    FrameLayout frameMain = (FrameLayout) rootView;

    return new ActivityRatesBinding((FrameLayout) rootView, frameMain);
  }
}
