/*
 * Wraps the shimmer_stream_layout layout, whose root is a LinearLayout. The binding keeps only
 * that root and looks up no child views by id, so bind has no missing-id checks.
 */
package com.ralteria.letsupapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ralteria.letsupapp.R;

import java.util.Objects;

public final class ShimmerStreamLayoutBinding {
  @NonNull
  private final LinearLayout rootView;

  private ShimmerStreamLayoutBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @NonNull
  public View getRoot() {
    return getRoot_2();
  }

  @NonNull
  public LinearLayout getRoot_2() {
    return rootView;
  }

  @NonNull
  public static ShimmerStreamLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShimmerStreamLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so parent only shapes layout params; attaching is done by addView and
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.shimmer_stream_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShimmerStreamLayoutBinding bind(@NonNull View rootView) {
    // This null check stands in for the per-view checks the other bindings make: a null root
    // throws NullPointerException with the message rootView, and a root that is not a LinearLayout
    // fails the cast below.
    Objects.requireNonNull(rootView, "rootView");

    return new ShimmerStreamLayoutBinding((LinearLayout) rootView);
  }
}
