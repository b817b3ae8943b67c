/*
 * Binds the recycler_itm_rate_fix layout, exposing only its LinearLayout root, since no child
 * views are bound. inflate builds the view and bind wraps it after a null check and cast.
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

public final class RecyclerItmRateFixBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private RecyclerItmRateFixBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerItmRateFixBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, without a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerItmRateFixBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach false so bind receives the layout's root, not the parent.
    View root = inflater.inflate(R.layout.recycler_itm_rate_fix, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerItmRateFixBinding bind(@NonNull View rootView) {
    // No child lookup exists to fail on a null view, so the null check alone keeps rootView
    // non-null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the root is not a LinearLayout.
    return new RecyclerItmRateFixBinding((LinearLayout) rootView);
  }
}
