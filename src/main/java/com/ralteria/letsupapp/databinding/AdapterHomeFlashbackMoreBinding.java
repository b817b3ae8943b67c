/*
 * Binds adapter_home_flashback_more, a CardView root holding a single ImageView with the ID
 * bubbleView. inflate builds the tree, and bind checks for that child before wrapping both; if it
 * is absent, a NullPointerException names the ID.
 */
package com.ralteria.letsupapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.ralteria.letsupapp.R;

public final class AdapterHomeFlashbackMoreBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView bubbleView;

  private AdapterHomeFlashbackMoreBinding(@NonNull CardView rootView,
      @NonNull ImageView bubbleView) {
    this.rootView = rootView;
    this.bubbleView = bubbleView;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the result is detached and has no container layout params.
   */
  @NonNull
  public static AdapterHomeFlashbackMoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterHomeFlashbackMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.adapter_home_flashback_more, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterHomeFlashbackMoreBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // This is the sole lookup, so any failure message always names bubbleView.
      id = R.id.bubbleView;
      ImageView bubbleView = rootView.findViewById(id);
      if (bubbleView == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a CardView.
      return new AdapterHomeFlashbackMoreBinding((CardView) rootView, bubbleView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
